/*
 * Unchecked exception that holds no message or cause.
 */
package com.ixdadex.newremote.entity;

public class RegisterInfoException extends RuntimeException {
    public RegisterInfoException() {
        super();
    }
}
