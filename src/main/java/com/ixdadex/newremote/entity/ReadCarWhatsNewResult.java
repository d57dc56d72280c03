package com.ixdadex.newremote.entity;

/**
 * Result of asking the unit for what is new. The vehicle info is null unless the answer
 * carried one. The status is Failure until set.
 */
public class ReadCarWhatsNewResult extends DefaultError {

    public enum Status {
        Success,
        Failure,
        ResponseTimeOut
    }

    private Status mReadCarWhatsNewResult = Status.Failure;
    private VehicleInfo mVehicleInfo = null;

    public Status getReadCarWhatsNewResult() {
        return mReadCarWhatsNewResult;
    }

    public void setReadCarWhatsNewResult(final Status status) {
        this.mReadCarWhatsNewResult = status;
    }

    public VehicleInfo getVehicleInfo() {
        return mVehicleInfo;
    }

    public void setVehicleInfo(final VehicleInfo vehicleInfo) {
        this.mVehicleInfo = vehicleInfo;
    }
}
