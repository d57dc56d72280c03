package com.ixdadex.newremote;

import com.ixdadex.newremote.entity.VehicleInfo;

/**
 * The vehicle information the unit sent last; before the first, one with every state Unfixed.
 */
public class VehicleInfoProvider {

    private static VehicleInfo sVehicleInfo = new VehicleInfo();

    public static VehicleInfo getVehicleInfo() {
        return sVehicleInfo;
    }

    public static void setVehicleInfo(VehicleInfo vehicleInfo) {
        sVehicleInfo = vehicleInfo;
    }
}
