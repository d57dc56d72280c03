package com.ixdadex.newremote.entity;

/**
 * Result of cancelling a tail gate reservation. The status is Failure until set.
 */
public class ReservationCancelResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mReservationCancelResult = Status.Failure;

    public Status getReservationCancelResult() {
        return mReservationCancelResult;
    }

    public void setReservationCancelResult(final Status status) {
        this.mReservationCancelResult = status;
    }
}
