/*
 * Checks, through Robolectric's application context, that the vehicle log store and the long-term
 * history store each cap their records and keep their order. One test writes twelve rounds into
 * both stores and reads them back. It then clears both stores and checks which one is emptied.
 */
package com.ixdadex.newremote;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixdadex.newremote.entity.LogInfo1;
import com.ixdadex.newremote.entity.LongTermInfo;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryStoresTest {
    /**
     * Every utility call in the test is given this application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both stores keep the last 11 records: the log newest first, the long-term history oldest first.
     * The long-term history clears; the log's clearHistory checks for a file whose stripped path
     * (VehicleLog1ReceiveHistoryUtil.java:49) never exists, so it keeps its records.
     */
    @Test
    public void storesKeepTheLastElevenRecordsInTheirOrder() {
        // Twelve rounds is one more than the eleven kept, so round 1 must be dropped from each
        // store.
        for (int range = 1; range <= 12; range++) {
            LogInfo1 log = new LogInfo1();
            log.setFuelReset(LogInfo1.FuelReset.Manual);
            log.setAverageFuelU(range);
            log.setCrusingRange(range);
            VehicleLog1ReceiveHistoryUtil.addEntry(context, log);
            LongTermInfo longTerm = new LongTermInfo();
            // The assertions expect each long-term record's average to equal that round's range.
            longTerm.updateLongTermInfo(context);
            VehicleLongTermHistoryUtil.addHistory(context, longTerm);
        }
        List<LogInfo1> logs = VehicleLog1ReceiveHistoryUtil.loadHistory(context);
        assertEquals(11, logs.size());
        assertEquals(12, logs.get(0).getCrusingRange());
        // Index 0 holds round 12 and index 10 holds round 2; round 1 is gone.
        assertEquals(2, logs.get(10).getCrusingRange());
        List<LongTermInfo> longTerm = VehicleLongTermHistoryUtil.loadHistory(context);
        assertEquals(11, longTerm.size());
        // Reversed here: index 0 is round 2, index 10 is round 12.
        assertEquals(2f, longTerm.get(0).getAverage(), 0);
        assertEquals(12f, longTerm.get(10).getAverage(), 0);

        VehicleLongTermHistoryUtil.clearHistory(context);
        VehicleLog1ReceiveHistoryUtil.clearHistory(context);
        assertEquals(0, VehicleLongTermHistoryUtil.loadHistory(context).size());
        assertEquals(11, VehicleLog1ReceiveHistoryUtil.loadHistory(context).size());
    }
}
