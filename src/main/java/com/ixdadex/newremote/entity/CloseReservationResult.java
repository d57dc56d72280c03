package com.ixdadex.newremote.entity;

/**
 * Result of reserving the tail gate's closing. The status is Failure until set.
 */
public class CloseReservationResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mCloseReservationResult = Status.Failure;

    public Status getCloseReservationResult() {
        return mCloseReservationResult;
    }

    public void setCloseReservationResult(final Status status) {
        this.mCloseReservationResult = status;
    }
}
