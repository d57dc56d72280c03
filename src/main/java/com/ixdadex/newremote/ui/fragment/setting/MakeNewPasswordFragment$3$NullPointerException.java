package com.ixdadex.newremote.ui.fragment.setting;

/**
 * Unchecked exception with no fields or message of its own.
 */
public class MakeNewPasswordFragment$3$NullPointerException extends RuntimeException {
}
