/*
 * Unchecked exception built without any message or cause.
 */
package com.ixdadex.newremote.entity;

public class TailGateOpeningAngleResultException extends RuntimeException {
    public TailGateOpeningAngleResultException() {
        super();
    }
}
