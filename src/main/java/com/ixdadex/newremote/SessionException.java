/*
 * Unchecked exception created only through its implicit no-argument constructor, without a
 * message.
 */
package com.ixdadex.newremote;

public class SessionException extends RuntimeException {
}
