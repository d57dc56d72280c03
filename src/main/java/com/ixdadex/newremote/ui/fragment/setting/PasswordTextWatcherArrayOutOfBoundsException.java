/*
 * Unchecked exception type with no fields or custom constructors.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class PasswordTextWatcherArrayOutOfBoundsException extends RuntimeException{}
