package com.ixdadex.newremote.entity;

/**
 * Result of writing the tail gate opening angle. The status is Failure until set.
 */
public class TailGateOpeningAngleResult extends DefaultError {

    public enum Status {
        Success,
        NoUpdate,
        Failure,
        ResponseTimeOut
    }

    private Status mTailGateOpeningAngleResult = Status.Failure;

    public Status getTailGateOpeningAngleResult() {
        return mTailGateOpeningAngleResult;
    }

    public void setTailGateOpeningAngleResult(final Status status) {
        this.mTailGateOpeningAngleResult = status;
    }
}
