/*
 * Holds eight strings in four pairs, ETG, IG, Away and FOB, each pairing a status value with a
 * matching status bit. The constructor seeds every field from a static decode call, and the
 * setters overwrite them one by one. Several accessor names differ from their fields. getIGOFF and
 * setIGOFF use IGStatus, getFOB and setFOB use FOBStatus, and the Away and ETG "Notification"
 * accessors use AwayStatus and ETGStatus. Code that looks up a field by accessor name must follow
 * these mappings.
 */
package com.ixdadex.newremote;

import com.ixdadex.newremote.entity.CloseReservationStringDecoder;

public class NotificationData {
    private String ETGStatus;
    private String ETGStatusBit;
    private String IGStatus;
    private String IGStatusBit;
    private String AwayStatus;
    private String AwayStatusBit;
    private String FOBStatus;
    private String FOBStatusBit;

    public String getAwayNotification() {
        return this.AwayStatus;
    }

    public String getAwayStatusBit() {
        return this.AwayStatusBit;
    }

    public String getETGNotification() {
        return this.ETGStatus;
    }

    public String getETGStatusBit() {
        return this.ETGStatusBit;
    }

    public String getFOB() {
        return this.FOBStatus;
    }

    public String getFOBStatusBit() {
        return this.FOBStatusBit;
    }

    public String getIGOFF() {
        return this.IGStatus;
    }

    public String getIGStatusBit() {
        return this.IGStatusBit;
    }

    public void setAwayNotification(String str) {
        try {
            this.AwayStatus = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setAwayStatusBit(String str) {
        try {
            this.AwayStatusBit = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setETGNotification(String str) {
        try {
            this.ETGStatus = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setETGStatusBit(String str) {
        try {
            this.ETGStatusBit = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setFOB(String str) {
        try {
            this.FOBStatus = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setFOBStatusBit(String str) {
        try {
            this.FOBStatusBit = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setIGOFF(String str) {
        try {
            this.IGStatus = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public void setIGStatusBit(String str) {
        try {
            this.IGStatusBit = str;
        } catch (NotificationDataStateException e) {
        }
    }

    public NotificationData() {
        this.ETGStatus = ResourceStringDecoder.decode("60hh", 1);
        // NotificationStringDecoder takes the first key and then the step.
        this.ETGStatusBit = NotificationStringDecoder.decode("mz)|", 2, 50);
        this.IGStatus = CloseReservationStringDecoder.decode(56, 3, "9`)z");
        this.IGStatusBit = ConfigTextDecoder.decode(1, 66, "9v5x");
        this.AwayStatus = TextInserter.decode(3, "~|x|");
        this.AwayStatusBit = LastIndexFinder.decode(1, "='37");
        // NewRemoteStringDecoder takes the step first and the first key second, the reverse of
        // NotificationStringDecoder above.
        this.FOBStatus = NewRemoteStringDecoder.decode("j8$8", 115, 6);
        this.FOBStatusBit = CloseReservationStringDecoder.decode(33, 4, "6vt>");
    }
}
