package com.ixdadex.newremote;

import com.ixdadex.newremote.util.ByteEncoder;

import java.nio.charset.StandardCharsets;

/**
 * Builds the 20-byte command frames written to the unit, encrypted as ByteEncoder does:
 * [0] 0x11, [1] the command code, [2..15] the payload, the rest zero.
 */
public class CommandFrameBuilder {

    public static final byte LENGTH = 0x11;
    public static final int PAYLOAD_SIZE = 14;

    public static final byte REGISTER_INFO = 0x01;
    public static final byte PAIRING = 0x02;
    public static final byte CHANGE_PHONE = 0x03;
    public static final byte DISCONNECT_PHONE = 0x04;
    public static final byte UNREGISTER_PHONE = 0x05;
    public static final byte REGISTER_APP_SETTING = 0x06;
    public static final byte VEHICLE_INFO = 0x11;
    public static final byte LOG_INFO1 = 0x12;
    public static final byte LOG_INFO2 = 0x13;
    public static final byte OPENING_ANGLE = 0x14;
    public static final byte OPEN = 0x15;
    public static final byte CLOSE = 0x16;
    public static final byte EXTINCTION_HAZARD = 0x17;
    public static final byte LOCK_DOOR_GATE = 0x18;
    public static final byte LIGHTING_HEAD_LAMP = 0x19;
    public static final byte PRE_STEP = 0x22;
    public static final byte OPEN_RESERVATION = 0x23;
    public static final byte CLOSE_RESERVATION = 0x24;
    public static final byte RESERVATION_CANCEL = 0x25;

    /** Opening the tail gate: pressed (start, or go on) or released (stop). */
    public static byte[] buildOpenFrame(boolean pressed) {
        return buildFrame(OPEN, (byte) (pressed ? 1 : 0));
    }

    /** Closing the tail gate: pressed (start, or go on) or released (stop). */
    public static byte[] buildCloseFrame(boolean pressed) {
        return buildFrame(CLOSE, (byte) (pressed ? 1 : 0));
    }

    /** Announces an opening (true) or a closing (false) before it starts. */
    public static byte[] buildPreStepFrame(boolean open) {
        return buildFrame(PRE_STEP, (byte) (open ? 1 : 0));
    }

    /** Pairing: the PIN's characters, as the unit shows them. */
    public static byte[] buildPairingFrame(String pin) {
        return buildFrame(PAIRING, pin.getBytes(StandardCharsets.US_ASCII));
    }

    public static byte[] buildFrame(byte code, byte... payload) {
        byte[] frame = new byte[ByteEncoder.FRAME_SIZE];
        frame[0] = LENGTH;
        frame[1] = code;
        System.arraycopy(payload, 0, frame, 2, Math.min(payload.length, PAYLOAD_SIZE));
        return ByteEncoder.encryptBytes(frame);
    }
}
