package com.ixdadex.newremote.entity;

/**
 * Result of turning the hazard lights off. The status is Failure until set.
 */
public class ExtinctionHazardResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mExtinctionHazardResult = Status.Failure;

    public Status getExtinctionHazardResult() {
        return mExtinctionHazardResult;
    }

    public void setExtinctionHazardResult(final Status status) {
        this.mExtinctionHazardResult = status;
    }
}
