/*
 * Drives SettingActivity under Robolectric as a user would, through the settings screens that need
 * no vehicle link, and checks what each screen stores in PreferenceUtil. The static helpers start
 * the activity, read the fragment in R.id.mainfragment after draining the main looper, tap list
 * rows, and press either the back icon or the back key. VehicleSettingsTest reuses start, open,
 * back and screen. Which rows the menu lists depends on the stored VehicleInfo and the
 * unregistered flag, so tests that need a tailgate or register row first set that state and then
 * start a fresh activity.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.ui.activity.HelpActivity;
import com.ixdadex.newremote.ui.activity.RegisterActivity;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.NotificationUtil;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.view.CustomNumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screens that need no vehicle, from SettingActivity as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * The Robolectric application, so the preferences and vehicle history written here are the
     * same ones the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceUtil prefs = PreferenceUtil.getInstance(context);

    static SettingActivity start() {
        // setup() runs create, start, resume and visible. No intent extras are given, so the
        // activity opens on its top menu, titled p_start_setting.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    static Fragment screen(SettingActivity activity) {
        // Runs pending main-looper work first, so fragment transactions committed by earlier
        // clicks have completed. Without this, findFragmentById could still return the previous
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragment);
    }

    /** Taps a row of the list the screen shows, as the user would. */
    static Fragment tapRow(SettingActivity activity, int listId, int row) {
        // The list is looked up in whatever screen is current, so row indexes belong to that
        // screen, not always to the top menu.
        ListView list = (ListView) screen(activity).getView().findViewById(listId);
        // getChildAt counts only laid-out children, so the row must be on screen. The same index
        // is passed as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        // Returns the screen shown once the tap's transaction has run.
        return screen(activity);
    }

    static Fragment open(SettingActivity activity, int row) {
        // The top menu, the tailgate submenu and the sound submenu all use R.id.listviewHelp for
        // their rows. That is why open works at any of these levels.
        return tapRow(activity, R.id.listviewHelp, row);
    }

    static void back(SettingActivity activity) {
        // The on-screen back icon, driven through its click listener. Idling afterwards lets any
        // fragment pop it triggers finish before the caller checks the screen.
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key, which SettingActivity turns into its broadcast in some screens. */
    static void backKey(SettingActivity activity) {
        activity.onBackPressed();
        // Broadcast delivery and fragment pops both run on the main looper, so this idle lets a
        // screen save and close before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(SettingActivity activity) {
        // The shared title bar, which changes as each screen is shown.
        return ((TextView) activity.findViewById(R.id.setting_title)).getText().toString();
    }

    /**
     * Adds a VehicleInfo to the stored history that carries only the given tail gate coding. The
     * menu's tailgate row depends on this coding.
     */
    private void storeVehicle(VehicleInfo.CodingInformationETGState etg) {
        VehicleInfo info = new VehicleInfo();
        info.setETGFunction(etg);
        VehicleInfoReceiveHistoryUtil.addHistory(context, info);
    }

    /**
     * Builds a three-event swipe 10 ms apart: down at (fromX, 300), a move to the midpoint, and up
     * at (toX, toY). For example, (400, 100, 300) moves 300 px left with no vertical travel, while
     * (400, 100, 600) also drops 300 px, so dx and dy are equal.
     */
    private static void fling(View view, float fromX, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (300 + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void menuListsItsRowsOpensEachScreenAndGoesBack() {
        // No stored vehicle info and still registered: no tailgate row, no register row, so the
        // first row opens the notification settings.
        SettingActivity activity = start();
        assertEquals("p_start_setting", title(activity));
        // The base count is 10 rows. With both the register and tailgate rows added, it becomes
        // 12, as checked further down.
        assertEquals(10, ((ListView) activity.findViewById(R.id.listviewHelp)).getCount());
        // Lists the expected fragment class for each of the first eight rows by index. Rows 8 and
        // 9 are opened in VehicleSettingsTest with a stored vehicle.
        Class<?>[] rows = {NotificationSettingFragment.class, NotificatonSoundFragment.class,
                LanguageSettingFragment.class, InformationFragment.class, ChangePasscordFragment.class,
                ParkingLocationFragment.class, OpenSourceFragament.class, InitializationFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // Row 3 is skipped because opening the information screen throws here;
            // parkingInformationAndInitialisationPages checks that case.
            if (rows[i] == InformationFragment.class) {
                continue;
            }
            assertEquals(rows[i], open(activity, i).getClass());
            // The back key returns each screen to SettingFragment, so the next index is again a
            // top-menu row.
            backKey(activity);
            assertTrue(screen(activity) instanceof SettingFragment);
        }
        // The help button opens HelpActivity with the page of the screen shown.
        open(activity, 2);
        activity.findViewById(R.id.help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.hasExtra(""));
        // The first back press pops the language screen. The second, made from the top menu,
        // finishes the activity.
        activity.onBackPressed();
        assertTrue(screen(activity) instanceof SettingFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Once unregistered, the register row leads the list; a vehicle coded without the electric
        // tail gate still hides the tailgate row below it.
        storeVehicle(VehicleInfo.CodingInformationETGState.NotPresent);
        // With the flag set, the register row takes index 0, which shifts notification settings
        // down to row 1.
        prefs.setUnregistered(true);
        // The earlier activity has finished, so a new one is started to read the newly stored
        // vehicle and flag.
        activity = start();
        assertTrue(open(activity, 1) instanceof NotificationSettingFragment);
        backKey(activity);
        open(activity, 0);
        // The register row starts RegisterActivity instead of swapping fragments.
        // FLAG_ACTIVITY_FORWARD_RESULT passes its result on to whichever activity started
        // SettingActivity.
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertTrue((register.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // That single tap also clears the unregistered flag and finishes the settings activity.
        assertFalse(prefs.isUnregistered());
        assertTrue(activity.isFinishing());
        // With it, the register and tailgate rows lead the list.
        storeVehicle(VehicleInfo.CodingInformationETGState.Present);
        prefs.setUnregistered(true);
        activity = start();
        // 12 rows: the 10 base rows plus the register row and the tailgate row.
        assertEquals(12, ((ListView) activity.findViewById(R.id.listviewHelp)).getCount());
        // Row 1 now opens the tailgate submenu, TaleGeteFragment, instead of notifications.
        assertTrue(open(activity, 1) instanceof TaleGeteFragment);
    }

    @Test
    public void carColourStepsWithEachHorizontalFlingAndIsStored() {
        // Present coding puts the tailgate row at index 0 of the registered menu. Row 3 of that
        // submenu is the colour screen.
        storeVehicle(VehicleInfo.CodingInformationETGState.Present);
        // The trace starts from colour 7. A leftward fling steps up with wrap, 7 to 1 to 2; a
        // rightward fling steps down, 2 to 1 to 7. Every step is written to the preferences at
        // once.
        prefs.setCarColor(7);
        SettingActivity activity = start();
        open(activity, 0);
        Fragment colour = open(activity, 3);
        assertEquals("p_setting_change_color", title(activity));
        fling(colour.getView(), 400, 100, 300);
        assertEquals(1, prefs.getCarColor());
        fling(colour.getView(), 400, 100, 300);
        assertEquals(2, prefs.getCarColor());
        // Two rightward flings from 2 pass through 1 and wrap around to 7.
        fling(colour.getView(), 100, 400, 300);
        fling(colour.getView(), 100, 400, 300);
        assertEquals(7, prefs.getCarColor());
        // Too steep to count as horizontal: ignored.
        fling(colour.getView(), 400, 100, 600);
        assertEquals(7, prefs.getCarColor());
    }

    @Test
    public void languageRowIsStoredAndTheScreenIsRebuiltInIt() {
        SettingActivity activity = start();
        // Row 2 of the top menu lists the languages.
        open(activity, 2);
        ((ListView) activity.findViewById(R.id.languagelistview)).getChildAt(3).performClick();
        // The index of the tapped row is stored, and readZeroIntPref reads it back. Index 0 serves
        // below as the device-language choice.
        assertEquals(3, prefs.readZeroIntPref());
        shadowOf(Looper.getMainLooper()).idle();
        // Applying the language recreates the activity. After the idle it is destroyed while
        // changing configurations, not finished.
        assertTrue(activity.isDestroyed() && activity.isChangingConfigurations());
        // Tapping the language already chosen falls back to the device's language.
        activity = start();
        open(activity, 2);
        ListView languages = (ListView) activity.findViewById(R.id.languagelistview);
        // In the rebuilt list, the stored choice shows as checked.
        assertTrue(((CheckBox) languages.getChildAt(3).findViewById(R.id.check)).isChecked());
        languages.getChildAt(3).performClick();
        assertEquals(0, prefs.readZeroIntPref());
    }

    @Test
    public void soundAndVibrationChoicesAreStored() {
        prefs.setSound(1);
        // Non-zero starting values, so that storing 0 below is a visible change.
        prefs.setVibration(3);
        SettingActivity activity = start();
        // Row 1 opens the notification-sound submenu, whose own list has sound at row 0 and
        // vibration at row 1.
        open(activity, 1);
        tapRow(activity, R.id.listviewHelp, 0);
        assertEquals("p_setting_sound", title(activity));
        // Robolectric's media store holds no ringtones: "none" is the only row.
        ListView sounds = (ListView) activity.findViewById(R.id.soundlistview);
        // Sound 1 is stored but only the "none" row (value 0) exists, so that row starts
        // unchecked.
        assertFalse(((CheckBox) sounds.getChildAt(0).findViewById(R.id.check)).isChecked());
        sounds.getChildAt(0).findViewById(R.id.title).performClick();
        // Choosing none stores 0. The notification sound URI derived from that value is then null.
        assertEquals(0, prefs.getSound());
        assertNull(NotificationUtil.getNotificationSoundUri(context));
        // The check mark updates only after the looper runs, so the assertion comes after the
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) sounds.getChildAt(0).findViewById(R.id.check)).isChecked());
        // The back icon returns to the sound submenu, not the top menu, so its row 1 opens
        // vibration next.
        back(activity);
        tapRow(activity, R.id.listviewHelp, 1);
        ListView vibrations = (ListView) screen(activity).getView().findViewById(R.id.vibrationlistview);
        // Five vibration choices. Row 0 stores 0, and for 0 no vibrate pattern is returned.
        assertEquals(5, vibrations.getCount());
        vibrations.getChildAt(0).findViewById(R.id.title).performClick();
        assertEquals(0, prefs.getVibration());
        assertNull(NotificationUtil.getVibratePattern(context));
        // Choosing any pattern other than none is expected to throw NullPointerException. fail()
        // catches the case where it does not.
        try {
            vibrations.getChildAt(2).findViewById(R.id.title).performClick();
            fail();
        } catch (NullPointerException stopped) {
            // The vibrator service name is hidden (VibrationListAdapter:52): no preview, nothing stored.
            assertEquals(0, prefs.getVibration());
        }
    }

    @Test
    public void reservationSettingsAreStoredAndShownAgain() {
        storeVehicle(VehicleInfo.CodingInformationETGState.Present);
        SettingActivity activity = start();
        // Opens the tailgate submenu; its row 2 is the valid-time picker.
        open(activity, 0);
        Fragment validTime = open(activity, 2);
        CustomNumberPicker picker = (CustomNumberPicker) validTime.getView().findViewById(R.id.numberPicker);
        // With nothing stored, the picker starts at index 0. The checks below map index 0 to 5, 1
        // to 10 and 2 to 20.
        assertEquals(0, picker.getValue());
        picker.setValue(2);
        back(activity);
        // Leaving by the back icon saves the picker's value, so index 2 becomes 20.
        assertEquals(20, prefs.getReservationValidTime());
        validTime = open(activity, 2);
        picker = (CustomNumberPicker) validTime.getView().findViewById(R.id.numberPicker);
        // Reopening maps the stored 20 back to index 2 and also shows it in the current-setting
        // text.
        assertEquals(2, picker.getValue());
        assertEquals("p_setting_current_settung 20",
                ((TextView) validTime.getView().findViewById(R.id.current_setting)).getText().toString());
        picker.setValue(1);
        // The back key reaches this screen as the activity's broadcast: saved, closed.
        backKey(activity);
        // Index 1 saves as 10, and the screen closes back to the tailgate submenu.
        assertEquals(10, prefs.getReservationValidTime());
        assertTrue(screen(activity) instanceof TaleGeteFragment);
        // A stored value the picker does not offer shows as 5 minutes and is saved so.
        prefs.setReservationValidTime(7);
        validTime = open(activity, 2);
        // 7 matches no choice, so the picker falls back to index 0. Leaving the screen then saves
        // index 0's value, 5.
        assertEquals(0, ((CustomNumberPicker) validTime.getView().findViewById(R.id.numberPicker)).getValue());
        back(activity);
        assertEquals(5, prefs.getReservationValidTime());
        // Left by the back icon, the screen no longer takes the back key: it leaves the submenu.
        backKey(activity);
        assertTrue(screen(activity) instanceof SettingFragment);
        // Re-enters the tailgate submenu, whose row 1 is the reservation confirmation screen.
        open(activity, 0);

        Fragment confirm = open(activity, 1);
        ((RadioButton) confirm.getView().findViewById(R.id.RadioButtonInvalidOpen)).setChecked(true);
        back(activity);
        // Selecting the invalid-open button clears open confirmation and leaves close confirmation
        // on.
        assertFalse(prefs.isOpenReservationConfirm());
        assertTrue(prefs.isCloseReservationConfirm());
        confirm = open(activity, 1);
        // Reopening restores the stored choice.
        assertTrue(((RadioButton) confirm.getView().findViewById(R.id.RadioButtonInvalidOpen)).isChecked());
        ((RadioButton) confirm.getView().findViewById(R.id.RadioButtonInvalidClose)).setChecked(true);
        // The back key's broadcast does not reach this screen: its receiver listens for another
        // hidden action (ReserveConfirmFragment:98), so the first back key only ends the mode.
        backKey(activity);
        assertTrue(screen(activity) instanceof ReserveConfirmFragment);
        backKey(activity);
        assertTrue(screen(activity) instanceof TaleGeteFragment);
        assertTrue(prefs.isCloseReservationConfirm());
    }

    @Test
    public void parkingInformationAndInitialisationPages() {
        SettingActivity activity = start();
        // Row 5 of the top menu is the parking screen.
        Fragment parking = open(activity, 5);
        assertEquals("p_setting_parking", title(activity));
        parking.getView().findViewById(R.id.mapOpen).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        // The map button starts an intent aimed at a specific package with a data URI. Only their
        // presence is checked, not their values.
        assertNotNull(map.getPackage());
        assertNotNull(map.getData());
        back(activity);

        // Row 7 is the initialisation instructions page.
        assertTrue(open(activity, 7) instanceof InitializationFragment);
        assertEquals("p_setting_initialize_way", title(activity));
        back(activity);

        // fail() catches the case where opening row 3 does not throw NullPointerException.
        try {
            open(activity, 3);
            fail();
        } catch (NullPointerException stopped) {
            // The rows' layout inflater is looked up by a hidden service name
            // (InformationListAdapter:18), so the first row stops the screen.
            assertEquals("p_setting_information", title(activity));
        }
    }
}
