package com.ixdadex.newremote.Const;

/**
 * Constants shared by the BLE service and the screens.
 */
public class Const {

    /** Which response a result broadcast carries. */
    public enum ResponseType {
        ReadCarWhatsNew,
        ErrorResponse,
        ChangePhone,
        DisconnectPhone,
        TailGateOpeningAngle,
        PushTailGateOpen,
        PushTailGateClose
    }
}
