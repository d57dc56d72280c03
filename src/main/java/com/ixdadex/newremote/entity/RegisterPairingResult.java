package com.ixdadex.newremote.entity;

/**
 * Result of pairing with the unit's PIN; on success the unit's encryption key is stored. The status is Failure until set.
 */
public class RegisterPairingResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mRegisterPairingResult = Status.Failure;

    public Status getRegisterPairingResult() {
        return mRegisterPairingResult;
    }

    public void setRegisterPairingResult(final Status status) {
        this.mRegisterPairingResult = status;
    }
}
