package com.ixdadex.newremote.entity;

/**
 * Result of lighting the head lamps. The status is Failure until set.
 */
public class LightingHeadLampResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mLightingHeadLampResult = Status.Failure;

    public Status getLightingHeadLampResult() {
        return mLightingHeadLampResult;
    }

    public void setLightingHeadLampResult(final Status status) {
        this.mLightingHeadLampResult = status;
    }
}
