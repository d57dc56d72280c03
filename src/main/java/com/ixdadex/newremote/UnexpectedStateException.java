/*
 * Unchecked exception with no fields or custom constructors.
 */
package com.ixdadex.newremote;

public class UnexpectedStateException extends RuntimeException {
}
