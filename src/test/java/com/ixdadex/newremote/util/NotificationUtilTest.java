/*
 * Robolectric tests that post a notice through NotificationUtil and read it back from the shadow
 * NotificationManager by its id, 111. They then unwrap the tap PendingIntent to check which
 * activity it opens, its flags and its extras. For a message notice, the target follows the
 * visible-activity index set on the application. A titled reservation command goes to the main
 * screen even while index 2 is visible.
 */
package com.ixdadex.newremote.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdadex.newremote.CommandSet;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {
    /**
     * Cast because setVisibleActivity, which picks the tap target, is declared on
     * NewRemoteApplication.
     */
    private final NewRemoteApplication app = (NewRemoteApplication) RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Unwraps the content PendingIntent of notification 111 into the Intent it was built from.
     * With no notification 111 posted, getNotification gives null and this throws, so call it only
     * after showNotification.
     */
    private Intent tapIntent() {
        return shadowOf(shadowOf(manager).getNotification(111).contentIntent).getSavedIntent();
    }

    /**
     * Collects only the extra values, not their keys, so the tests can check that a title or
     * command was passed without depending on the key names. An intent with no extras makes
     * getExtras return null and the loop throws.
     */
    private static List<Object> extras(Intent intent) {
        Bundle extras = intent.getExtras();
        List<Object> values = new ArrayList<>();
        for (String key : extras.keySet()) {
            values.add(extras.get(key));
        }
        return values;
    }

    /**
     * A message notice posts notification 111 whose tap opens the visible screen (here the settings)
     * with its title and command. It carries the stored vibration pattern, but names a channel
     * (NotificationUtil.java:376) other than the one it creates (NotificationUtil.java:256), both
     * hidden strings, so a device would not show it; with a channel named, the support library also
     * leaves the pattern to the channel.
     */
    @Test
    public void showNotificationOpensTheVisibleScreenAndCancelRemovesIt() {
        // Stores vibration choice 2, which getVibratePattern turns into the six-step pattern
        // asserted below.
        PreferenceUtil.getInstance(app).setVibration(2);
        // Index 2 makes the settings activity the visible screen, which the component check below
        // expects.
        app.setVisibleActivity(2);
        NotificationUtil.showNotification(app, "ticker", "title", "text", CommandSet.Command.DOOR_OPEN_REMINDER);

        Notification notification = shadowOf(manager).getNotification(111);
        assertEquals("title", shadowOf(notification).getContentTitle());
        assertEquals("text", shadowOf(notification).getContentText());
        assertArrayEquals(new long[] {0, 100, 300, 100, 300, 100}, NotificationUtil.getVibratePattern(app));
        assertEquals(SettingActivity.class.getName(), tapIntent().getComponent().getClassName());
        assertTrue((tapIntent().getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(extras(tapIntent()).contains("title"));
        assertTrue(extras(tapIntent()).contains(CommandSet.Command.DOOR_OPEN_REMINDER));
        assertEquals(1, manager.getNotificationChannels().size());
        assertNotEquals(manager.getNotificationChannels().get(0).getId(), notification.getChannelId());

        NotificationUtil.cancelNotification(app);
        assertNull(shadowOf(manager).getNotification(111));
    }

    @Test
    public void titledReservationNoticeOpensTheMainScreenWhateverIsVisible() {
        // Same visible index as the first test, so a main-screen target shows the command
        // overrides it.
        app.setVisibleActivity(2);
        NotificationUtil.showNotification(app, "ticker", "title", "text", CommandSet.Command.RESERVATION_TITLED_FIRST);
        assertEquals(MainActivity.class.getName(), tapIntent().getComponent().getClassName());
        assertTrue(extras(tapIntent()).contains(CommandSet.Command.RESERVATION_TITLED_FIRST));
    }
}
