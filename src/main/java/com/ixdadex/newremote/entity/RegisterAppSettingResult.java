package com.ixdadex.newremote.entity;

/**
 * Result of registering the app's settings with the unit. The status is Failure until set.
 */
public class RegisterAppSettingResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mRegisterAppSettingResult = Status.Failure;

    public Status getRegisterAppSettingResult() {
        return mRegisterAppSettingResult;
    }

    public void setRegisterAppSettingResult(final Status status) {
        this.mRegisterAppSettingResult = status;
    }
}
