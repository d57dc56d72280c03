/*
 * Unchecked exception; nothing beyond the default constructor is added.
 */
package com.ixdadex.newremote.entity;

public class ReservationCancelResultException extends RuntimeException {
    public ReservationCancelResultException() {
        super();
    }
}
