/*
 * Unchecked exception with no message, built only through the implicit no-argument constructor.
 */
package com.ixdadex.newremote;

public class AuthException extends RuntimeException {
}
