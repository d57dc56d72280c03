package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdadex.newremote.entity.LongTermInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The long-term fuel and drive-score records, oldest first, stored as JSON in SharedPreferences.
 */
public class VehicleLongTermHistoryUtil {

    private static final String KEY_HISTORY = "history";

    public static void addHistory(Context context, LongTermInfo longTermInfo) {
        List<LongTermInfo> list = loadHistory(context);
        // Oldest first; the oldest one is dropped once the history holds the 11 the charts show
        if (list.size() >= 11) {
            list.remove(0);
        }
        list.add(longTermInfo);
        getPreferences(context).edit().putString(KEY_HISTORY, new Gson().toJson(list)).commit();
    }

    public static void clearHistory(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + ".long_term_history", Context.MODE_PRIVATE);
    }

    public static List<LongTermInfo> loadHistory(Context context) {
        String json = getPreferences(context).getString(KEY_HISTORY, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<LongTermInfo>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        return new ArrayList<>();
    }
}
