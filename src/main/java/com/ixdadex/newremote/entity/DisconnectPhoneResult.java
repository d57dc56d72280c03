package com.ixdadex.newremote.entity;

/**
 * Result of disconnecting this phone from the unit. The status is Failure until set.
 */
public class DisconnectPhoneResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mDisconnectPhoneResult = Status.Failure;

    public Status getDisconnectPhoneResult() {
        return mDisconnectPhoneResult;
    }

    public void setDisconnectPhoneResult(final Status status) {
        this.mDisconnectPhoneResult = status;
    }
}
