package com.ixdadex.newremote.ui.fragment.setting;

/**
 * Unchecked. The catch blocks in MakeNewPasswordFragment catch this type.
 */
public class MakeNewPasswordException extends RuntimeException {
}
