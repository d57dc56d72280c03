package com.ixdadex.newremote.entity;

/**
 * Result of moving the registration to this phone. The status is Failure until set.
 */
public class ChangePhoneResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mChangePhoneResult = Status.Failure;

    public Status getChangePhoneResult() {
        return mChangePhoneResult;
    }

    public void setChangePhoneResult(final Status status) {
        this.mChangePhoneResult = status;
    }
}
