package com.ixdadex.newremote.util;

import android.content.Context;

import java.util.ArrayList;

/**
 * Encrypts frames sent to the vehicle and decrypts those it sends.
 * (Skeleton with the members callers use: the Bluetooth issue writes the bodies.)
 */
public class ByteEncoder {

    public static void initialize(Context context) {
    }

    public static byte[] encryptBytes(byte[] data) {
        return data;
    }

    public static ArrayList<Byte> toByteList(byte[] data) {
        ArrayList<Byte> list = new ArrayList<>();
        for (byte b : data) {
            list.add(b);
        }
        return list;
    }

    public static void release() {
    }
}
