/*
 * Unchecked exception that carries no message or cause.
 */
package com.ixdadex.newremote.entity;

public class LogInfo2ResultException extends RuntimeException {
    public LogInfo2ResultException() {
        super();
    }
}
