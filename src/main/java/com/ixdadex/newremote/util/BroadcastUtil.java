package com.ixdadex.newremote.util;

import android.content.Context;

import com.ixdadex.newremote.entity.PushTailGateCloseResult;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;

/**
 * Sends the BLE service's results as broadcasts.
 * (Skeleton with the members callers use: the Bluetooth issue writes the bodies.)
 */
public class BroadcastUtil {

    public static void sendScanStatus(Context context, int commandState, int deviceInfoState, int value) {
    }

    public static void sendPushTailGateOpenResult(Context context, PushTailGateOpenResult result) {
    }

    public static void sendPushTailGateCloseResult(Context context, PushTailGateCloseResult result) {
    }

    public static void sendReadCarWhatsNewResult(Context context, ReadCarWhatsNewResult result) {
    }
}
