/*
 * Unchecked exception with no state, so callers need not declare it.
 */
package com.ixdadex.newremote;

public class RequestTimeoutException extends RuntimeException {
}
