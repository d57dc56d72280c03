package com.ixdadex.newremote.entity;

/**
 * Result of reserving the tail gate's opening. The status is Failure until set.
 */
public class OpenReservationResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mOpenReservationResult = Status.Failure;

    public Status getOpenReservationResult() {
        return mOpenReservationResult;
    }

    public void setOpenReservationResult(final Status status) {
        this.mOpenReservationResult = status;
    }
}
