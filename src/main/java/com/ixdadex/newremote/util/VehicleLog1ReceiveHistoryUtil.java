/*
 * Keeps a newest-first history of received LogInfo1 entries in private SharedPreferences, stored
 * as one Gson-serialized JSON list. addEntry loads the whole list through loadHistory, trims it,
 * puts the new entry first and writes the full list back through saveHistory. clearHistory empties
 * the same preferences file, but only when a file path built from the package name exists.
 */
package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoderE;
import resource.ResourceHelper;
import com.ixdadex.newremote.TextLogger;
import decoder.StringDecoderA;
import cipher.StringDecoderD;

import com.github.mikephil.charting.charts.e_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdadex.newremote.entity.LogInfo1;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 受信ログ (LogInfo1) の履歴を
 * SharedPreferences に JSON 形式で保存・取得するユーティリティクラス。
 *
 * - 最大件数制限あり。古いログは自動的に削除される。
 */
public class VehicleLog1ReceiveHistoryUtil {

    public static void addEntry(Context context, LogInfo1 logInfo) {
        List<LogInfo1> logs = loadHistory(context);
        String tag = e_2.b(103, 4, "");
        StringBuilder sb = new StringBuilder();
        sb.append(e_2.b(88, 5, ""))
            .append(logInfo);
        String logData = sb.toString();
        TextLogger.logDebug(tag, logData);
        // 最新を先頭に保持し、上限を超えた分を削除
        if (logs.size() >= 11) {
            logs.remove(10);
        }

        logs.add(0, logInfo); // 最新のログを上に
        saveHistory(context, logs);
    }

    /** ファイルが存在する場合にログ履歴をクリア */
    public static void clearHistory(Context context) {
        File filePath = new File(StringDecoderE.decode("", 4) + context.getPackageName() + StringDecoderE.decode("", 3));
        if(filePath.exists()) {
            SharedPreferences prefs = getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.apply();
        }
    }

    /**
     * The preferences file name is the package name plus a decoded suffix, so loading, saving and
     * clearing all work on the same file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + StringDecoderD.decode("", 111, 4), Context.MODE_PRIVATE);
    }

    public static List<LogInfo1> loadHistory(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String json = prefs.getString(ResourceHelper.decode(3, 3, ""), null);
        // When the key is absent, a new empty mutable list is returned, so addEntry can remove
        // from it and insert into it directly.
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<LogInfo1>>() {}.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    private static void saveHistory(Context context, List<LogInfo1> logList) {
        Gson gson = new Gson();
        String json = gson.toJson(logList);
        TextLogger.logDebug(StringDecoderA.decode(2, ""), StringDecoderA.decode(6, "") + json);
        SharedPreferences prefs = getPreferences(context);
        // commit() writes synchronously before returning, unlike the apply() used in clearHistory.
        prefs.edit()
            .putString(StringDecoderA.decode(2, ""), json)
            .commit();
    }
}
