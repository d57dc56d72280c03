package com.ixdadex.newremote.entity;

/**
 * Result of a tail gate open press. The status is Failure until set, so a result sent for a
 * press that was never passed on reads as a failure.
 */
public class PushTailGateOpenResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mPushTailGateOpenResult = Status.Failure;

    public Status getPushTailGateOpenResult() {
        return mPushTailGateOpenResult;
    }

    public void setPushTailGateOpenResult(final Status status) {
        this.mPushTailGateOpenResult = status;
    }
}
