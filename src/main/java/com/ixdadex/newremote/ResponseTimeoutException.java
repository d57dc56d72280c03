/*
 * Unchecked exception carrying no message, built through the implicit default constructor.
 */
package com.ixdadex.newremote;

public class ResponseTimeoutException extends RuntimeException {
}
