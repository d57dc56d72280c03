package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The notices received (reminders, assist messages, errors), newest first, stored as JSON in
 * SharedPreferences.
 */
public class ReceiveHistoryUtil {

    private static final String KEY_HISTORY = "history";

    public enum HistoryType {
        HeadLampOn,
        PositionLampOn,
        HazardLampOn,
        DoorOpen,
        TailGateOpen,
        DoorUnLock,
        PW_Open,
        FOB_BatteryExhaustion,
        FOB_NotHave,
        FOB_TakeOut,
        FOB_LockIn,
        HalfDoorLock,
        IG_OFF_Forget,
        ETG_Alert,
        VehicleFailure,
        AppFinished,
        SystemError,
        IGOff_Open,
        IGOff_Close,
        TailGateDecision,
        Timeout,
        OutsideBLEAreas,
        ActuationTimeout,
        DoorLockNotPossible,
        ETG_FailureDoorLock,
        ETG_FailureDoorUnlock,
        ETG_IsStuck,
        ETG_CancelOperation,
        ETG_DisabledSW,
        ETG_CommonError,
        ETG_SystemError,
        ETG_ReservationTimeout,
        ETG_BLE_Disconnect
    }

    public static class HistoryItem {
        private final HistoryType type;
        private final Calendar date;

        public HistoryItem(HistoryType type, Calendar date) {
            this.type = type;
            this.date = date;
        }

        public Calendar getDate() {
            return date;
        }

        public HistoryType getType() {
            return type;
        }
    }

    public static void addHistory(Context context, HistoryType type, Calendar date) {
        List<HistoryItem> list = getHistoryList(context);
        list.add(0, new HistoryItem(type, date));
        saveHistory(context, list);
        PreferenceUtil.getInstance(context).setNoticeFlag(true);
    }

    /** Removes the entry at the given position of {@link #getHistoryList}. */
    public static void deleteHistory(Context context, int position) {
        List<HistoryItem> list = getHistoryList(context);
        list.remove(position);
        saveHistory(context, list);
    }

    public static void clearHistory(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    public static List<HistoryItem> getHistoryList(Context context) {
        String json = getPreferences(context).getString(KEY_HISTORY, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<HistoryItem>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        return new ArrayList<>();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + ".receive_history", Context.MODE_PRIVATE);
    }

    private static void saveHistory(Context context, List<HistoryItem> list) {
        getPreferences(context).edit().putString(KEY_HISTORY, new Gson().toJson(list)).commit();
    }
}
