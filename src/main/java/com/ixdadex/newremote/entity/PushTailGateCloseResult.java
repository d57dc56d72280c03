package com.ixdadex.newremote.entity;

/**
 * Result of a tail gate close press. The status is Failure until set, so a result sent for a
 * press that was never passed on reads as a failure.
 */
public class PushTailGateCloseResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mPushTailGateCloseResult = Status.Failure;

    public Status getPushTailGateCloseResult() {
        return mPushTailGateCloseResult;
    }

    public void setPushTailGateCloseResult(final Status status) {
        this.mPushTailGateCloseResult = status;
    }
}
