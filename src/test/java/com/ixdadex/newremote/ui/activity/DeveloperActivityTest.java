/*
 * Launches DeveloperActivity directly through start, a fresh full setup per test, and presses its
 * buttons, then checks their effects: the preference file named after the package with
 * ".preference", the receive-history and vehicle-info stores, the log stores, the broadcasts the
 * shadow application recorded and the notification manager.
 */
package com.ixdadex.newremote.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.LogInfo1;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.BroadcastUtil;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The developer screen, which nothing in the app opens: launched directly. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    private final NewRemoteApplication app = (NewRemoteApplication) RuntimeEnvironment.getApplication();

    private DeveloperActivity start() {
        return Robolectric.buildActivity(DeveloperActivity.class).setup().get();
    }

    @Test
    public void saveStoresTheFiveChoicesAndCloses() {
        DeveloperActivity activity = start();
        int[] spinners = {R.id.spinnerOpenReservation, R.id.spinnerCloseReservation, R.id.spinnerPushOpening,
                R.id.spinnerPushClosing, R.id.spinnerReservationCancel};
        for (int i = 0; i < spinners.length; i++) {
            Spinner spinner = activity.findViewById(spinners[i]);
            // Each spinner has three choices; selecting i % 3 picks indexes 0, 1, 2, 0, 1 for the
            // five spinners.
            assertEquals(3, spinner.getCount());
            spinner.setSelection(i % 3);
        }
        activity.findViewById(R.id.test).performClick();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + ".preference", Context.MODE_PRIVATE);
        // Worked example: index 0 saves "Success", 1 "Failure" and 2 "ResponseTimeOut", so
        // reservation_cancel, the fifth spinner at index 1, also gets "Failure"; push_closing is
        // not checked.
        assertEquals("Success", prefs.getString("open_reservation", null));
        assertEquals("Failure", prefs.getString("close_reservation", null));
        assertEquals("ResponseTimeOut", prefs.getString("push_opening", null));
        assertEquals("Failure", prefs.getString("reservation_cancel", null));
        // Saving also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeAndRecordButtonsSendTheResultPostTheReminderAndFillTheStores() {
        DeveloperActivity activity = start();
        activity.findViewById(R.id.notice1).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // notice1 sends a response broadcast carrying a successful ReadCarWhatsNew result, the
        // newest intent recorded.
        assertEquals(BroadcastUtil.ACTION_RESPONSE, sent.get(sent.size() - 1).getAction());
        assertEquals(ReadCarWhatsNewResult.Status.Success, ((ReadCarWhatsNewResult) sent.get(sent.size() - 1)
                .getSerializableExtra(BroadcastUtil.EXTRA_RESULT)).getReadCarWhatsNewResult());

        activity.findViewById(R.id.notice2).performClick();
        // notice2 puts a DoorOpen entry at the front of the history and posts a notification under
        // id 111.
        assertEquals(ReceiveHistoryUtil.HistoryType.DoorOpen, ReceiveHistoryUtil.getHistoryList(app).get(0).getType());
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111));

        activity.findViewById(R.id.notice3).performClick();
        activity.findViewById(R.id.notice4).performClick();
        // After both buttons the stored vehicle info counts two registered devices.
        assertEquals(VehicleInfo.CountRegisteredDevicesState.Two,
                VehicleInfoReceiveHistoryUtil.getVehicleInfo(app).getCountRegisteredDevicesState());

        int[] logs = {R.id.monita1, R.id.monita3, R.id.monita4, R.id.monita5, R.id.monita6};
        for (int id : logs) {
            activity.findViewById(id).performClick();
        }
        // Five log buttons store five first logs but four long-term records; the first stored log
        // uses MPGUS.
        assertEquals(5, VehicleLog1ReceiveHistoryUtil.loadHistory(app).size());
        assertEquals(4, VehicleLongTermHistoryUtil.loadHistory(app).size()); // monita3 adds no long-term record
        assertEquals(LogInfo1.FuelUnit.MPGUS, VehicleLog1ReceiveHistoryUtil.loadHistory(app).get(0).getFuelUnit());
    }

    /**
     * Encrypt and decrypt run the 20-byte buffer through ByteEncoder with the registered key; the
     * byte dumps stay empty, their format strings being stripped (DeveloperActivity.java:306, 326).
     */
    @Test
    public void encryptAndDecryptButtonsRunTheBufferThroughByteEncoder() {
        // The key is saved before the activity starts so its creation shows it.
        PreferenceUtil.getInstance(app).saveEncryptionKey("000102030405060708090A0B0C0D0E0F");
        DeveloperActivity activity = start();
        assertEquals("000102030405060708090A0B0C0D0E0F", ((TextView) activity.findViewById(R.id.encryption_key)).getText());
        // Decrypt stays disabled until encrypt has filled the buffer, and clear disables it again.
        assertFalse(activity.findViewById(R.id.dec_button).isEnabled());
        activity.findViewById(R.id.enc_button).performClick();
        assertTrue(activity.findViewById(R.id.dec_button).isEnabled());
        activity.findViewById(R.id.dec_button).performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.dec_data)).getText().toString());
        activity.findViewById(R.id.clear_button).performClick();
        assertFalse(activity.findViewById(R.id.dec_button).isEnabled());
    }
}
