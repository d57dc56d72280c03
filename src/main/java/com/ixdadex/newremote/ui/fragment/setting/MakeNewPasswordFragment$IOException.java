package com.ixdadex.newremote.ui.fragment.setting;

/**
 * Unchecked despite its name. The catch blocks in MakeNewPasswordFragment catch this type.
 */
public class MakeNewPasswordFragment$IOException extends RuntimeException {
}
