/*
 * Keeps a summary of the first entry in the saved log history: its time, an average fuel figure,
 * the fuel unit and the drive score. Callers run updateLongTermInfo with an Android Context and
 * then read the getters; until an update succeeds, they return null, -1 and Unfixed.
 */
package com.ixdadex.newremote.entity;

import android.content.Context;

import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;

import java.util.Calendar;
import java.util.List;

public class LongTermInfo {
    private static final String TAG = "LongTermInfo";
    private Calendar mCalendar = null;
    private float mAverage = -1;
    private LogInfo1.FuelUnit mAverageCount = LogInfo1.FuelUnit.Unfixed;
    private LogInfo1.DriveScore mDriveScore = LogInfo1.DriveScore.Unfixed;

    public float getAverage() {
        return this.mAverage;
    }

    public LogInfo1.FuelUnit getAverageCount() {
        return this.mAverageCount;
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public LogInfo1.DriveScore getDriveScore() {
        return this.mDriveScore;
    }

    /**
     * Copies values from the first history entry and returns true; with an empty history it
     * changes nothing and returns false.
     */
    public boolean updateLongTermInfo(final Context context) {
        List<LogInfo1> entries = VehicleLog1ReceiveHistoryUtil.loadHistory(context);
        if (entries.size() > 0) {
            LogInfo1 latest = entries.get(0);
            this.mCalendar = latest.getCalendar();
            // The average to show depends on how the fuel figure was last reset.
            if (latest.getFuelReset() == LogInfo1.FuelReset.Manual) {
                this.mAverage = latest.getAverageFuelU();
            } else if (latest.getFuelReset() == LogInfo1.FuelReset.Auto) {
                this.mAverage = latest.getAverageFuelA();
            } else {
                // For any other reset kind the average keeps its previous value, -1 on a new
                // object, while unit and score are still updated.
                TextLogger.logDebug(TAG, NewRemoteStringDecoder.subSequence("fp/#4k;pm9h7", 37, 2) + latest.getFuelReset());
            }
            this.mAverageCount = latest.getFuelUnit();
            this.mDriveScore = latest.getDriveScore();
            return true;
        } else {
            return false;
        }
    }
}
