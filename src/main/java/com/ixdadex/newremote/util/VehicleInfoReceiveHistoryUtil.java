package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdadex.newremote.entity.VehicleInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The vehicle information received, newest first, stored as JSON in SharedPreferences; the
 * screens read the newest.
 */
public class VehicleInfoReceiveHistoryUtil {

    private static final String KEY_HISTORY = "history";

    public static void addHistory(Context context, VehicleInfo vehicleInfo) {
        List<VehicleInfo> list = loadHistory(context);
        // Newest first; the oldest one is dropped once the history is full, as in the log stores
        if (list.size() >= 11) {
            list.remove(10);
        }
        list.add(0, vehicleInfo);
        getPreferences(context).edit().putString(KEY_HISTORY, new Gson().toJson(list)).commit();
    }

    public static void clearHistory(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    /** The newest vehicle information, or null before the first has arrived. */
    public static VehicleInfo getVehicleInfo(Context context) {
        List<VehicleInfo> list = loadHistory(context);
        return list.isEmpty() ? null : list.get(0);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + ".vehicle_info_history", Context.MODE_PRIVATE);
    }

    private static List<VehicleInfo> loadHistory(Context context) {
        String json = getPreferences(context).getString(KEY_HISTORY, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<VehicleInfo>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        return new ArrayList<>();
    }
}
