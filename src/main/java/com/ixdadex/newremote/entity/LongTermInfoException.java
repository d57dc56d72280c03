/*
 * Unchecked exception built with no message or cause.
 */
package com.ixdadex.newremote.entity;

public class LongTermInfoException extends RuntimeException {
    public LongTermInfoException() {
        super();
    }
}
