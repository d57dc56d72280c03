/*
 * Plain unchecked exception; it adds no message or cause.
 */
package com.ixdadex.newremote.entity;

public class OpenReservationResultException extends RuntimeException {
    public OpenReservationResultException() {
        super();
    }
}
