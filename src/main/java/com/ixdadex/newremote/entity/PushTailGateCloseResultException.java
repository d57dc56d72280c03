/*
 * Unchecked exception with no message and no cause.
 */
package com.ixdadex.newremote.entity;

public class PushTailGateCloseResultException extends RuntimeException {
    public PushTailGateCloseResultException() {
        super();
    }
}
