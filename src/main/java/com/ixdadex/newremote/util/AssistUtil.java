package com.ixdadex.newremote.util;

import android.content.Context;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.VehicleInfo;

/**
 * The operation assist: what the vehicle's latest information asks the screens to tell the user.
 * A state is shown as a priority assist dialog (key, door, engine, tail gate switch), a status
 * message (batteries) or an ETG result dialog.
 */
public class AssistUtil {

    public enum AssistState {
        NONE,
        SILENT,
        ACTION_RECEIVED,
        KEY_RECOGNIZED,
        KEY_TAKEN_OUT,
        KEY_INSIDE,
        DOOR_OPEN,
        ENGINE_NOT_OFF,
        TAILGATE_SWITCH_OFF,
        LOW_BATTERY_OFF,
        VEHICLE_BATTERY_LOW,
        CANCEL_TIME_OUT,
        UNLOCK_FAIL,
        STOP_OPERATE_HIT,
        STOP_OPERATE,
        MAIN_SWITCH_ON,
        RECOMMEND_CHECK,
        CANCEL_ENGINE_ON,
        ENGINE_ON_CANCELLED,
        CANCEL_OPEN_TAILGATE,
        STOP_CONNECTION_ERROR,
        NOT_COMPLETE_TAILGATE,
        AUTO_LOCK_FAIL,
        AUTO_LOCK_ERROR,
        CANCEL_REQUEST_TIME_OUT,
        CONNECTION_ERROR,
        COMMON_ERROR
    }

    /**
     * The state the vehicle information reports; NONE when there is none. The flag is passed by
     * every caller as true.
     */
    public static AssistState getAssistState(Context context, boolean check, VehicleInfo vehicleInfo) {
        if (vehicleInfo == null || vehicleInfo.getAssistState() == null) {
            return AssistState.NONE;
        }
        return vehicleInfo.getAssistState();
    }

    /**
     * The text of a status message; null for the states that have none.
     */
    public static String getAssistMessage(Context context, AssistState state) {
        if (state == AssistState.LOW_BATTERY_OFF) {
            return context.getString(R.string.p_remainder_notice_keybattery);
        } else if (state == AssistState.VEHICLE_BATTERY_LOW) {
            return context.getString(R.string.p_assist_vehicle_battery_low);
        }
        return null;
    }

    /**
     * True for the states shown as a priority assist dialog.
     */
    public static boolean isAssistDialogState(AssistState state) {
        return state == AssistState.KEY_RECOGNIZED || state == AssistState.KEY_TAKEN_OUT
                || state == AssistState.KEY_INSIDE || state == AssistState.DOOR_OPEN
                || state == AssistState.ENGINE_NOT_OFF || state == AssistState.TAILGATE_SWITCH_OFF;
    }

    /**
     * True for the states shown as a status message.
     */
    public static boolean isStatusDialogState(AssistState state) {
        return state == AssistState.LOW_BATTERY_OFF || state == AssistState.VEHICLE_BATTERY_LOW;
    }
}
