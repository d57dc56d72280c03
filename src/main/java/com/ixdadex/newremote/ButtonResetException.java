/*
 * Unchecked exception carrying no message; only the implicit default constructor exists.
 */
package com.ixdadex.newremote;

public class ButtonResetException extends RuntimeException {
}
