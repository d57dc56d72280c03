package com.ixdadex.newremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.ixdadex.newremote.entity.LogInfo1;
import com.ixdadex.newremote.entity.LogInfo2;
import com.ixdadex.newremote.entity.LongTermInfo;
import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the History tab of the main screen. */
    private View open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationRetriever.getInstance(context).removeListener(activity);
        return ((HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainfragment)).getView();
    }

    /** Stores a LogInfo1 record and the long-term record made from it, as they arrive. */
    private void receive(int day, LogInfo1.FuelUnit unit, float average, LogInfo1.DriveScore score) {
        LogInfo1 log = new LogInfo1();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, day, 10, 5);
        log.setCalendar(calendar);
        log.setFuelReset(LogInfo1.FuelReset.Manual);
        log.setAverageFuelU(average);
        log.setFuelUnit(unit);
        log.setCrusingRange(345);
        log.setDistanceUnit(LogInfo1.DistanceUnit.km);
        log.setCodingInfo(LogInfo1.CodingInfo.Present);
        log.setDriveScore(score);
        VehicleLog1ReceiveHistoryUtil.addEntry(context, log);
        LongTermInfo longTerm = new LongTermInfo();
        longTerm.updateLongTermInfo(context);
        VehicleLongTermHistoryUtil.addHistory(context, longTerm);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean leafOn(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.ic_eco_on;
    }

    private static List<BarEntry> bars(View root, int id) {
        return ((CombinedChart) root.findViewById(id)).getData().getBarData().getDataSets().get(0).getValues();
    }

    @Test
    public void showsTheNewestLogTheEcoStarsAndTheLongTermChartInItsUnit() {
        receive(1, LogInfo1.FuelUnit.LKm, 5.0f, LogInfo1.DriveScore.SCORE1);
        receive(2, LogInfo1.FuelUnit.Reserve, 9.0f, LogInfo1.DriveScore.SCORE5);
        receive(3, LogInfo1.FuelUnit.kmL, 12.5f, LogInfo1.DriveScore.SCORE3);

        View root = open();
        assertTrue(text(root, R.id.average), text(root, R.id.average).contains("12.5"));
        assertEquals("p_monitor_manual_reset", text(root, R.id.reset_mode));
        assertEquals("345", text(root, R.id.meter));
        assertTrue(leafOn(root, R.id.eco_leaf3));
        assertTrue(!leafOn(root, R.id.eco_leaf4));
        assertTrue(text(root, R.id.update), text(root, R.id.update).startsWith("p_monitor_update 2024/03/03"));

        // Star columns, newest valid record first; the Reserve record is skipped
        LinearLayout stars = root.findViewById(R.id.star_chart);
        View newest = stars.getChildAt(1);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.star_3).getVisibility());
        assertNotEquals(View.VISIBLE, newest.findViewById(R.id.star_4).getVisibility());
        assertEquals("3\n3", text(newest, R.id.star_day));
        View older = stars.getChildAt(3);
        assertEquals(View.VISIBLE, older.findViewById(R.id.star_1).getVisibility());
        assertNotEquals(View.VISIBLE, older.findViewById(R.id.star_2).getVisibility());
        assertEquals("3\n1", text(older, R.id.star_day));

        // Long chart: valid records oldest first, in km/L (5.0 L/100km = 20 km/L)
        List<BarEntry> longBars = bars(root, R.id.long_bar);
        assertEquals(2, longBars.size());
        assertEquals(20.0f, longBars.get(0).getY(), 0.001f);
        assertEquals(12.5f, longBars.get(1).getY(), 0.001f);
        IndexAxisValueFormatter labels = ((CombinedChart) root.findViewById(R.id.long_bar)).getXAxis().getValueFormatter();
        assertEquals(Arrays.asList("3/1", "3/3", ""), Arrays.asList(labels.getFormattedValue(0), labels.getFormattedValue(1),
                labels.getFormattedValue(2)));
    }

    @Test
    public void withNoDataShowsTheZeroState() {
        View root = open();
        assertEquals("0", text(root, R.id.average));
        assertEquals("0", text(root, R.id.meter));
        assertEquals("p_monitor_auto_reset", text(root, R.id.reset_mode));
        assertEquals(View.GONE, root.findViewById(R.id.eco_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.eco_graph_layout).getVisibility());
        assertTrue(text(root, R.id.update).startsWith("p_monitor_update"));
        List<BarEntry> shortBars = bars(root, R.id.short_bar);
        assertEquals(12, shortBars.size());
        assertEquals(-57.5f, shortBars.get(0).getX(), 0);
        assertEquals(11, bars(root, R.id.long_bar).size());

        // a long-term record without the log it came from: the long chart stays empty
        receive(3, LogInfo1.FuelUnit.kmL, 12.5f, LogInfo1.DriveScore.SCORE3);
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals(11, bars(open(), R.id.long_bar).size());
    }

    /**
     * The short chart shows the newest LogInfo2 record. Both log stores save under the same stripped
     * file name and key (VehicleLog1ReceiveHistoryUtil.java:59, 64, 79; VehicleLog2ReceiveHistoryUtil.java:183,
     * 241, 460), so the LogInfo2 list replaces the LogInfo1 list, which then reads back as records with
     * nothing set.
     */
    @Test
    public void shortChartShowsTheNewestLogInfo2WhichReplacesTheLogInfo1List() {
        receive(3, LogInfo1.FuelUnit.kmL, 12.5f, LogInfo1.DriveScore.SCORE3);
        Byte[] older = new Byte[40];
        Byte[] newer = new Byte[40];
        for (int i = 0; i < 40; i++) {
            older[i] = 0;
            newer[i] = (byte) (i % 2 == 0 ? i * 5 : 0);
        }
        VehicleLog2ReceiveHistoryUtil.addLog(context, new LogInfo2(older));
        VehicleLog2ReceiveHistoryUtil.addLog(context, new LogInfo2(newer));

        View root = open();
        List<BarEntry> shortBars = bars(root, R.id.short_bar);
        assertEquals(11, shortBars.size());
        assertEquals(-55f, shortBars.get(0).getX(), 0);
        assertEquals(14.0f, shortBars.get(0).getY(), 0.001f); // fuel value 11: bytes 28, 29
        assertEquals(1.0f, shortBars.get(10).getY(), 0.001f); // fuel value 1: bytes 2, 3
        assertEquals("0", text(root, R.id.average));
        assertEquals("-1", text(root, R.id.meter));
    }
}
