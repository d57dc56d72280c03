package com.ixdadex.newremote.entity;

/**
 * Result of locking the doors and the gate. The status is Failure until set.
 */
public class LockDoorGateResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mLockDoorGateResult = Status.Failure;

    public Status getLockDoorGateResult() {
        return mLockDoorGateResult;
    }

    public void setLockDoorGateResult(final Status status) {
        this.mLockDoorGateResult = status;
    }
}
