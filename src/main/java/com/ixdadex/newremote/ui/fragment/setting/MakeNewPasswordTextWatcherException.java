/*
 * Unchecked exception type with no fields, constructors or behaviour of its own.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class MakeNewPasswordTextWatcherException extends RuntimeException {
}
