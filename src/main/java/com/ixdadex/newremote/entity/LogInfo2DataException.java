/*
 * Unchecked exception with no message or cause.
 */
package com.ixdadex.newremote.entity;

public class LogInfo2DataException extends RuntimeException {
    public LogInfo2DataException() {
        super();
    }
}
