/*
 * Keeps a capped, newest-first history of LogInfo2 entries as one JSON string in a private
 * SharedPreferences file named after the package. addLog calls loadHistory to read and Gson-parse
 * the stored list, writes a debug line for the new entry, puts the entry at the front, trims the
 * list and hands it to saveHistory, which serializes it back and commits it. clearPreferences
 * empties that same file, but only when a file at a path built around the package name exists. The
 * tags, prefixes and preference keys are produced at run time by decode helpers fed with small
 * computed integers.
 */
package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.SharedPreferences;

import cipher.StringDecoderE;

import table.TextTable;
import codec.StringDecoder;
import com.ixdadex.newremote.TextLogger;
import catalog.TextCatalog;
import bundle.TextBundle;
import lookup.StringDecoderA;
import strings.StringDecoderD;

import com.github.mikephil.charting.charts.e_2;
import com.ixdadex.newremote.entity.LogInfo2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VehicleLog2ReceiveHistoryUtil {

    /**
     * The method is not synchronized: two overlapping calls each read the same stored list, and
     * the later save replaces the list written by the earlier one.
     */
    public static void addLog(Context context, LogInfo2 logInfo2) {
        List<LogInfo2> loadList = loadHistory(context);
        String str = "0";
        int parseInt = Integer.parseInt("0");
        int i = 1;
        int i1;
        int i2;
        if (parseInt != 0) {
            i1 = 1;
            i2 = 1;
            loadList = null;
        } else {
            i1 = TextBundle.seed();
            i2 = i1;
        }
        int i3 = 2;
        String tag;
        // The tag starts empty when seed times 2 is a multiple of seed, and otherwise comes from
        // TextTable.decode; either way it is passed through TextBundle.decode below.
        if (i1 * 2 % i2 == 0) {
            tag = "";
        } else {
            tag = TextTable.decode("", 107, 11);
        }
        int parseInt1 = Integer.parseInt("0");
        int i4 = 4;
        String str2 = "0";
        String str3;
        int i5;
        int i6;
        int i7;
        int i8;
        if (parseInt1 != 0) {
            str3 = "0";
            i5 = 1;
            i6 = 1;
            i7 = 1;
            i8 = 6;
        } else {
            i5 = 238;
            i6 = 4;
            i7 = 4;
            i8 = 15;
            str3 = "0";
        }
        if (i8 != 0) {
            i7 = i7 + i6 + i6;
            str3 = "0";
            i8 = 0;
        } else {
            i8 += 8;
        }
        int parseInt2 = Integer.parseInt(str3);
        int i9 = 14;
        int i10;
        int i11;
        if (parseInt2 != 0) {
            i8 += 12;
            i10 = 0;
            i11 = 1;
        } else {
            i5 += i7;
            i8 += 14;
            i10 = 17;
            i11 = 2;
            str3 = "0";
        }
        if (i8 != 0) {
            // The integer for TextBundle.decode traces as i7 = 4 + 4 + 4 = 12, i5 = 238 + 12 = 250
            // and 17 << 2 = 68, so it gets 250 / 68 = 3 by integer division.
            tag = TextBundle.decode(tag, i5 / (i10 << i11));
            str3 = "0";
            i8 = 0;
        } else {
            i8 += 9;
        }
        StringBuilder sb;
        if (Integer.parseInt(str3) != 0) {
            i8 += 9;
            sb = null;
        } else {
            // The debug message is the decoded prefix followed by logInfo2 as rendered by its
            // toString.
            sb = new StringBuilder();
            i8 += 11;
        }
        int seed;
        if (i8 != 0) {
            seed = TextBundle.seed();
        } else {
            i3 = 1;
            seed = 1;
        }
        String prefix;
        if (seed * i3 % seed == 0) {
            prefix = "";
        } else {
            prefix = StringDecoderE.decode("", 20);
        }
        String str5;
        int i12;
        int i13;
        if (Integer.parseInt("0") != 0) {
            str5 = "0";
            i12 = 1;
            i13 = 1;
        } else {
            i12 = 40;
            i13 = 3;
            i9 = 15;
            str5 = "0";
        }
        if (i9 != 0) {
            i12 += i13 + i13;
            str5 = "0";
            i9 = 0;
        } else {
            i9 += 6;
            i4 = i13;
        }
        if (Integer.parseInt(str5) != 0) {
            i9 += 5;
            str2 = str5;
        } else {
            i = i4 + i4;
            i9 += 15;
        }
        if (i9 != 0) {
            // Traced: i12 = 40 + 3 + 3 = 46 and i = 4 + 4 = 8, so the prefix is decoded with 46 /
            // (4 + 8) = 3.
            prefix = TextBundle.decode(prefix, i12 / (i4 + i));
        } else {
            str = str2;
        }
        if (Integer.parseInt(str) == 0) {
            sb.append(prefix);
            sb.append(logInfo2);
        }
        // The entry is logged before the list is changed, so the line appears whatever the stored
        // history holds.
        TextLogger.logDebug(tag, sb.toString());
        // Newest entry first; the oldest one is dropped once the history is full
        if (loadList.size() >= 11) {
            // With exactly 11 stored entries, index 10 is removed and the insert below brings the
            // list back to 11; only one entry goes per call, so a stored list already longer than
            // 11 keeps its length.
            loadList.remove(10);
        }
        loadList.add(0, logInfo2);
        saveHistory(context, loadList);
    }

    /**
     * The preferences are cleared only if a file exists at the path made of a decoded prefix, the
     * package name and a decoded suffix; when it is absent, nothing changes.
     */
    public static void clearPreferences(Context context) {
        int seed;
        int seed1;
        if (new File(new StringBuilder()
                .append(StringDecoderE.decode((seed = StringDecoderE.seed()) * 4 % seed == 0 ? ""
                : StringDecoder.decode(9, 103, ""), 5)).append(context.getPackageName())
                .append(StringDecoderE.decode((seed1 = StringDecoderE.seed()) * 5 % seed1 != 0 ? StringDecoderD.decode("", 108, 15)
                : "", 4)).toString()).exists()) {
            // clear() drops every key in the history file, not just the history entry, and apply()
            // writes asynchronously, unlike the blocking commit() in saveHistory.
            SharedPreferences.Editor edit = getPreferences(context).edit();
            edit.clear();
            edit.apply();
        }
    }

    /**
     * Load, save and clear all reach the file through this method, so its name, the package name
     * plus a suffix from TextCatalog.decode, must stay the same for them to see the same data.
     */
    private static SharedPreferences getPreferences(Context context) {
        StringBuilder sb = new StringBuilder().append(context.getPackageName());
        int seed = TextCatalog.seed();
        return context.getSharedPreferences(sb.append(TextCatalog.decode(5,
                seed * 3 % seed == 0 ? ""
                : StringDecoderD.decode("", 47, 69))).toString(), Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh ArrayList when nothing is stored under the key, so addLog can add to the
     * result without a null check.
     */
    public static List<LogInfo2> loadHistory(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str1 = "0";
        int i = 0;
        int i1;
        String str2;
        int i2;
        int i3;
        int i4;
        if (parseInt != 0) {
            i1 = 7;
            str2 = "0";
            i2 = 0;
            i3 = 0;
            i4 = 0;
        } else {
            i3 = 9;
            i4 = 9;
            str2 = "0";
            i1 = 14;
            i2 = 9;
        }
        int i5 = 6;
        int i6 = 1;
        int i7;
        int i8;
        if (i1 != 0) {
            i7 = i4 + (i2 + i3);
            i8 = 2;
            str2 = "0";
        } else {
            i = i1 + 6;
            i8 = 1;
            i7 = 1;
        }
        if (Integer.parseInt(str2) != 0) {
            i += 8;
            str1 = str2;
        } else {
            i7 += i8 + i8;
            i += 13;
        }
        if (i == 0) {
            str = str1;
            i5 = 1;
        }
        if (Integer.parseInt(str) == 0) {
            // Traced: i7 = 9 + (9 + 9) = 27, then 27 + 2 + 2 = 31, and 31 / 6 gives 5, which
            // StringDecoderA.decode takes with a suffix chosen by the seed test.
            i7 /= i5;
            i6 = StringDecoderA.seed();
            i5 = i6;
        }
        String string = preferences.getString(StringDecoderA.decode(i7,
                i6 * 3 % i5 != 0 ? e_2.b(63, 79, "") : ""), null);
        if (string != null) {
            // The anonymous TypeToken subclass keeps the generic type ArrayList<LogInfo2>, so Gson
            // builds LogInfo2 objects; stored text that is not valid JSON makes Gson throw, and
            // nothing here catches it.
            return (List) new Gson().fromJson(string, new TypeToken<ArrayList<LogInfo2>>() {}.getType());
        }
        return new ArrayList<>();
    }

    /**
     * The same json string is both logged and stored, so the debug output grows with the history
     * size.
     */
    private static void saveHistory(Context context, List<LogInfo2> result) {
        Gson gson = new Gson();
        String str = "0";
        int parseInt = Integer.parseInt("0");
        int i = 4;
        int i1;
        String json;
        if (parseInt != 0) {
            i1 = 4;
            json = null;
        } else {
            json = gson.toJson(result);
            i1 = 9;
        }
        int i2 = 1;
        int seed;
        int i3;
        int i4;
        if (i1 != 0) {
            seed = StringDecoderD.seed();
            i3 = seed;
            i4 = 3;
        } else {
            seed = 1;
            i3 = 1;
            i4 = 1;
        }
        String tag;
        if (seed * i4 % i3 != 0) {
            tag = StringDecoderE.decode("", 105);
        } else {
            tag = "";
        }
        int parseInt1 = Integer.parseInt("0");
        String str3 = "0";
        int i5;
        int i6;
        int i7;
        String str4;
        if (parseInt1 != 0) {
            str4 = "0";
            i5 = 1;
            i6 = 1;
            i7 = 5;
        } else {
            i5 = 252;
            i7 = 9;
            i6 = 4;
            str4 = "0";
        }
        int i8 = 0;
        int i9;
        int i10;
        if (i7 != 0) {
            i9 = i6 + i6;
            str4 = "0";
            i10 = 0;
        } else {
            i10 = i7 + 4;
            i9 = 1;
        }
        int i11;
        if (Integer.parseInt(str4) != 0) {
            i10 += 6;
            i11 = 0;
        } else {
            i5 += i6 + i9;
            i10 += 6;
            i11 = 21;
            str4 = "0";
        }
        int i12;
        int i13;
        if (i10 != 0) {
            i12 = i11 + i11;
            str4 = "0";
            i13 = 0;
        } else {
            i13 = i10 + 4;
            i12 = 1;
        }
        if (Integer.parseInt(str4) != 0) {
            i13 += 5;
        } else {
            // Traced: i9 = 4 + 4 = 8, i5 = 252 + 4 + 8 = 264 and i12 = 21 + 21 = 42, so the tag is
            // decoded with 8 and 264 / (21 + 42) = 4.
            tag = StringDecoderD.decode(tag, 8, i5 / (i11 + i12));
            i13 += 11;
            str4 = "0";
        }
        StringBuilder sb;
        if (i13 != 0) {
            sb = new StringBuilder();
            str4 = "0";
        } else {
            sb = null;
        }
        int i14;
        int i15;
        int i16;
        if (Integer.parseInt(str4) != 0) {
            i14 = 1;
            i15 = 1;
            i16 = 1;
        } else {
            i14 = StringDecoderD.seed();
            i16 = 4;
            i15 = i14;
        }
        String prefix;
        if (i14 * i16 % i15 == 0) {
            prefix = "";
        } else {
            prefix = TextTable.decode("", 3, 75);
        }
        String str6;
        int i17;
        int i18;
        int i19;
        if (Integer.parseInt("0") != 0) {
            str6 = "0";
            i17 = 4;
            i18 = 1;
            i19 = 1;
        } else {
            i18 = 120;
            i19 = 4;
            str6 = "0";
            i17 = 7;
        }
        if (i17 != 0) {
            i18 += i19 + i19;
            str6 = "0";
            i17 = 0;
        } else {
            i17 += 14;
        }
        int i20;
        int i21;
        if (Integer.parseInt(str6) != 0) {
            i20 = i17 + 7;
            i21 = 1;
        } else {
            i20 = i17 + 9;
            i21 = 32;
            str6 = "0";
        }
        if (i20 != 0) {
            // Traced: i18 = 120 + 4 + 4 = 128 and i21 = 32, so the prefix is decoded with 85 and
            // 128 / 32 = 4.
            prefix = StringDecoderD.decode(prefix, 85, i18 / i21);
            str6 = "0";
            i20 = 0;
        } else {
            i20 += 14;
        }
        int i22;
        if (Integer.parseInt(str6) != 0) {
            i22 = i20 + 9;
        } else {
            sb.append(prefix);
            sb.append(json);
            i22 = i20 + 7;
            str6 = "0";
        }
        SharedPreferences preferences;
        if (i22 != 0) {
            TextLogger.logDebug(tag, sb.toString());
            preferences = getPreferences(context);
            str6 = "0";
        } else {
            preferences = null;
        }
        int i23;
        int i24;
        SharedPreferences.Editor edit;
        if (Integer.parseInt(str6) != 0) {
            i23 = 1;
            i24 = 1;
            edit = null;
        } else {
            edit = preferences.edit();
            i23 = StringDecoderD.seed();
            i24 = i23;
        }
        String key;
        if (i23 * 3 % i24 != 0) {
            key = e_2.b(30, 100,
                    "");
        } else {
            key = "";
        }
        int i25;
        int i26;
        if (Integer.parseInt("0") != 0) {
            str3 = "0";
            i25 = 1;
            i26 = 1;
        } else {
            i25 = 135;
            i = 12;
            i26 = 3;
        }
        if (i != 0) {
            i25 += i26 + i26;
        } else {
            i8 = i + 13;
            str = str3;
        }
        if (Integer.parseInt(str) != 0) {
            i8 += 8;
        } else {
            i8 += 2;
            i2 = 30;
        }
        // The key is decoded with 25 and i25 / i2, where i25 = 135 + 3 + 3 = 141 and i2 = 30,
        // giving 4; commit() writes synchronously and its boolean result is dropped, so a failed
        // write goes unnoticed.
        edit.putString(i8 != 0 ? StringDecoderD.decode(key, 25, i25 / i2) : key, json).commit();
    }
}
