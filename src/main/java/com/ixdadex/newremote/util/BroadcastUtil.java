/*
 * Sends the vehicle link's results and state to receivers inside this app as broadcasts. The typed
 * result senders all go through sendResult, which tags the entity with its response type under
 * ACTION_RESPONSE. sendScanStatus packs three ints under ACTION_SCAN_STATUS. Both paths end in
 * send, which limits delivery to the app's own package.
 */
package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.Intent;

import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.DefaultError;
import com.ixdadex.newremote.entity.PushTailGateCloseResult;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;

/**
 * Sends the BLE service's results as broadcasts within the app (IntegrationReceiver and
 * NotificationRetriever receive them).
 */
public class BroadcastUtil {

    /** A result: EXTRA_RESPONSE_TYPE (Const.ResponseType) and EXTRA_RESULT (the result entity). */
    public static final String ACTION_RESPONSE = "com.ixdadex.newremote.action.RESPONSE";
    /** The link's state: EXTRA_COMMAND_STATE, EXTRA_DEVICE_INFO_STATE and EXTRA_VALUE (ints). */
    public static final String ACTION_SCAN_STATUS = "com.ixdadex.newremote.action.SCAN_STATUS";

    /**
     * Receivers read the extras by these exact keys, so renaming one stops the matching receiver
     * from finding its value.
     */
    public static final String EXTRA_RESPONSE_TYPE = "response_type";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_COMMAND_STATE = "command_state";
    public static final String EXTRA_DEVICE_INFO_STATE = "device_info_state";
    public static final String EXTRA_VALUE = "value";

    public static void sendScanStatus(Context context, int commandState, int deviceInfoState, int value) {
        Intent intent = new Intent(ACTION_SCAN_STATUS);
        intent.putExtra(EXTRA_COMMAND_STATE, commandState);
        intent.putExtra(EXTRA_DEVICE_INFO_STATE, deviceInfoState);
        intent.putExtra(EXTRA_VALUE, value);
        send(context, intent);
    }

    public static void sendPushTailGateOpenResult(Context context, PushTailGateOpenResult result) {
        sendResult(context, Const.ResponseType.PushTailGateOpen, result);
    }

    public static void sendPushTailGateCloseResult(Context context, PushTailGateCloseResult result) {
        sendResult(context, Const.ResponseType.PushTailGateClose, result);
    }

    public static void sendReadCarWhatsNewResult(Context context, ReadCarWhatsNewResult result) {
        sendResult(context, Const.ResponseType.ReadCarWhatsNew, result);
    }

    /**
     * Every result shares ACTION_RESPONSE, so receivers tell results apart only by
     * EXTRA_RESPONSE_TYPE; the type passed here must match the entity put in EXTRA_RESULT.
     */
    public static void sendResult(Context context, Const.ResponseType responseType, DefaultError result) {
        Intent intent = new Intent(ACTION_RESPONSE);
        intent.putExtra(EXTRA_RESPONSE_TYPE, responseType);
        intent.putExtra(EXTRA_RESULT, result);
        send(context, intent);
    }

    private static void send(Context context, Intent intent) {
        // Setting the package makes only components of this app receive the broadcast; without it,
        // any app registered for the action could receive the results.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
