/*
 * Checks the settings screens that send commands to the vehicle while the BLE link cannot reach
 * it: each screen refuses or fails with a dialog and sends nothing. Before each test, bind
 * attaches a Vehicle to the application and registers and binds the BLE service to get its
 * IBleAidlInterface. It also records each response type broadcast on BroadcastUtil.ACTION_RESPONSE
 * into results. Screens are driven with the SettingScreensTest helpers. Open dialogs are found by
 * scanning the fragment manager, and pictures are identified by the drawable resource id
 * Robolectric recorded.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.back;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.open;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.screen;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.ui.activity.RegisterActivity;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.BroadcastUtil;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dialog.MessageDialogFragment;
import vehicle.Vehicle;

/**
 * The settings screens that talk to the vehicle, through the bound BLE service with the vehicle in
 * reach. The service's link stops before the vehicle (ConnectTask:28, the hidden name of
 * the Bluetooth service), so it never reports the vehicle in range.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSettingsTest {

    private NewRemoteApplication app;
    /**
     * Its received list and pin are read to see what reached the vehicle and to supply a pairing
     * key.
     */
    private Vehicle vehicle;
    /**
     * The bound service interface, called directly by one test to bypass the screens.
     */
    private IBleAidlInterface api;
    private final PreferenceUtil prefs = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
    /**
     * Response types in arrival order. If this stays empty, no result was broadcast during the
     * test.
     */
    private final List<Const.ResponseType> results = new ArrayList<>();

    @Before
    public void bind() {
        app = (NewRemoteApplication) RuntimeEnvironment.getApplication();
        vehicle = Vehicle.attach(app);
        Vehicle.registerBleService(app);
        api = Vehicle.bind(app);
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from the app itself, which is
        // where BroadcastUtil's results come from.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The cast assumes the extra is a Const.ResponseType. A result broadcast without
                // the extra adds null.
                results.add((Const.ResponseType) intent.getSerializableExtra(BroadcastUtil.EXTRA_RESPONSE_TYPE));
            }
        }, new IntentFilter(BroadcastUtil.ACTION_RESPONSE), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Stores a VehicleInfo with both the tail gate coding and the registered-device count set.
     * Together these decide whether the tailgate, device-change and unregister rows appear.
     */
    private void storeVehicle(VehicleInfo.CodingInformationETGState etg, VehicleInfo.CountRegisteredDevicesState devices) {
        VehicleInfo info = new VehicleInfo();
        info.setETGFunction(etg);
        info.setCountRegisteredDevicesState(devices);
        VehicleInfoReceiveHistoryUtil.addHistory(app, info);
    }

    /** The message dialogs shown, by type. */
    private static List<MessageDialogFragment> dialogs(SettingActivity activity) {
        // Idles first so dialog fragments shown by the last click have been committed and their
        // dialogs created.
        shadowOf(Looper.getMainLooper()).idle();
        List<MessageDialogFragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A dialog counts only if its Dialog exists and is showing, so dismissed dialogs drop
            // out of the list.
            if (f instanceof MessageDialogFragment && ((MessageDialogFragment) f).getDialog() != null
                    && ((MessageDialogFragment) f).getDialog().isShowing()) {
                shown.add((MessageDialogFragment) f);
            }
        }
        return shown;
    }

    private static String message(MessageDialogFragment dialog) {
        // Reads the AlertDialog's message text through the platform's android.R.id.message view.
        return ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * A tap with no movement at x 5 and the given y. On the angle seek bar, y 0 (the top) gives
     * car_back_01 and mid-height gives car_back_05.
     */
    private static void touch(View view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, y, 0));
    }

    private static int picture(ImageView car) {
        // Robolectric's shadow records the resource id a drawable was loaded from, so pictures are
        // compared by id rather than by pixels.
        return shadowOf(car.getDrawable()).getCreatedFromResId();
    }

    private static int background(View button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void openingAngleIsChosenButOutOfRangeTheSendIsRefused() throws Exception {
        // Present coding lists the tailgate row. One registered device is enough for this screen.
        storeVehicle(VehicleInfo.CodingInformationETGState.Present, VehicleInfo.CountRegisteredDevicesState.One);
        SettingActivity activity = start();
        open(activity, 0);
        // Row 0 of the tailgate submenu is the opening-angle screen.
        Fragment angle = open(activity, 0);
        assertEquals("p_setting_angle", ((TextView) activity.findViewById(R.id.setting_title)).getText().toString());
        ImageView car = (ImageView) angle.getView().findViewById(R.id.car1);
        // Before any touch, the car picture is car_back_09.
        assertEquals(R.drawable.car_back_09, picture(car));
        View seekBar = angle.getView().findViewById(R.id.vertical_seek_bar);
        touch(seekBar, 0);
        assertEquals(R.drawable.car_back_01, picture(car));
        touch(seekBar, seekBar.getHeight() / 2f);
        assertEquals(R.drawable.car_back_05, picture(car));
        // Out of range, the Yes button shows btn_gray. Clicking it still shows the unavailable
        // dialog, and nothing reaches the vehicle.
        assertEquals(R.drawable.btn_gray, background(angle.getView().findViewById(R.id.openAngleYes)));
        angle.getView().findViewById(R.id.openAngleYes).performClick();
        assertEquals("p_dialog_opening_angle_unavailable", message(dialogs(activity).get(0)));
        assertTrue(vehicle.received.isEmpty());
        // The service's answer to the angle (here a failure) does not reach the screen: the
        // receiver's hidden actions (IntegrationReceiver:94) let no result through.
        dialogs(activity).get(0).dismiss();
        // Called straight on the service, bypassing the screen. The service still broadcasts a
        // TailGateOpeningAngle result, which the test receiver records as the last entry.
        api.setTailGateOpeningAngle(3);
        assertTrue(dialogs(activity).isEmpty());
        assertEquals(Const.ResponseType.TailGateOpeningAngle, results.get(results.size() - 1));
    }

    @Test
    public void deviceChangeIsRefusedOutOfRange() {
        // NotPresent coding and two registered devices make row 8 the device-change screen.
        storeVehicle(VehicleInfo.CodingInformationETGState.NotPresent, VehicleInfo.CountRegisteredDevicesState.Two);
        SettingActivity activity = start();
        Fragment change = open(activity, 8);
        assertTrue(change instanceof DeviceChangeFragment);
        // This screen hides the back icon, leaving its No button as the way out.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.back).getVisibility());
        assertEquals(R.drawable.btn_gray, background(change.getView().findViewById(R.id.devicehangeYes)));
        change.getView().findViewById(R.id.devicehangeYes).performClick();
        assertEquals("p_dialog_change_phone_unavailable", message(dialogs(activity).get(0)));
        // Nothing was sent, so no result was broadcast.
        assertTrue(results.isEmpty());
        dialogs(activity).get(0).dismiss();
        change.getView().findViewById(R.id.devicehangeNo).performClick();
        assertTrue(screen(activity) instanceof SettingFragment);
    }

    @Test
    public void unregisteringOutOfRangeWipesTheAppOnlyWhenConfirmed() {
        storeVehicle(VehicleInfo.CodingInformationETGState.NotPresent, VehicleInfo.CountRegisteredDevicesState.One);
        // A non-default reservation time shows whether the wipe ran, since the wipe resets it to
        // 5.
        prefs.setReservationValidTime(20);
        SettingActivity activity = start();
        Fragment unregister = open(activity, 9);
        assertTrue(unregister instanceof UnRegisterFragment);
        // Out of range, Yes first shows the failure dialog with a negative and a positive button.
        unregister.getView().findViewById(R.id.unRegisterYes).performClick();
        MessageDialogFragment failed = dialogs(activity).get(0);
        assertEquals("p_dialog_unregister_failure", message(failed));
        ((AlertDialog) failed.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button, even three seconds later nothing is wiped and the activity
        // stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(20, prefs.getReservationValidTime());
        assertFalse(activity.isFinishing());

        // Unregistering anyway: the success message, then three seconds later the wipe.
        unregister.getView().findViewById(R.id.unRegisterYes).performClick();
        ((AlertDialog) dialogs(activity).get(0).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button unregisters anyway, so the success message is now the only dialog
        // showing.
        assertEquals("p_dialog_unregister_success", message(dialogs(activity).get(0)));
        // The wipe waits three seconds: the reservation time resets to 5, the unregistered flag is
        // set, the stored vehicle info is cleared, MainActivity is started and the settings
        // finish, all without anything reaching the vehicle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5, prefs.getReservationValidTime());
        assertTrue(prefs.isUnregistered());
        assertNull(VehicleInfoReceiveHistoryUtil.getVehicleInfo(app));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(vehicle.received.isEmpty());
    }

    private static Switch swt(Fragment screen, int id) {
        return (Switch) screen.getView().findViewById(id);
    }

    @Test
    public void notificationSwitchesAreStoredAndOutOfRangeNotSent() {
        // Reserve coding, under which the screen hides the tailgate notification group, as checked
        // below.
        storeVehicle(VehicleInfo.CodingInformationETGState.Reserve, VehicleInfo.CountRegisteredDevicesState.One);
        // In touch mode, as a phone is once tapped, the screen's root keeps the focus it takes
        // for the back key (NotificationSettingFragment:230).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SettingActivity activity = start();
        // Registered and without a register row, so row 1 is notifications.
        Fragment notifications = open(activity, 1);
        assertTrue(notifications instanceof NotificationSettingFragment);
        assertEquals(View.GONE, notifications.getView().findViewById(R.id.tailgate_notification).getVisibility());
        // Turning off switch 1 disables switch 5. Switch 12 stays enabled until the master switch
        // goes off.
        swt(notifications, R.id.Switch_1).setChecked(false);
        assertFalse(swt(notifications, R.id.Switch_5).isEnabled());
        assertTrue(swt(notifications, R.id.Switch_12).isEnabled());
        swt(notifications, R.id.notificationSettingSwitch).setChecked(false);
        assertFalse(swt(notifications, R.id.Switch_12).isEnabled());
        swt(notifications, R.id.Switch_18).setChecked(false);
        back(activity);
        // The back icon saved every state: the master switch, 1 and 18 are off, and 5 is still on
        // though disabled.
        assertFalse(prefs.isAllNotificationsOn());
        assertFalse(prefs.isNotification1On());
        assertTrue(prefs.isNotification5On());
        assertFalse(prefs.isNotification18On());
        assertTrue(results.isEmpty());

        // The back key saves as well, and never asks the service.
        notifications = open(activity, 1);
        // Reopening restores the saved states, including switch 5 still disabled.
        assertFalse(swt(notifications, R.id.Switch_1).isChecked());
        assertFalse(swt(notifications, R.id.Switch_5).isEnabled());
        swt(notifications, R.id.notificationSettingSwitch).setChecked(true);
        // A real key down and up pair goes through the activity to the focused root view, which
        // saves and leaves the screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isAllNotificationsOn());
        assertTrue(screen(activity) instanceof SettingFragment);
        assertTrue(results.isEmpty());
    }

    @Test
    public void registerScreenHandsThePairingKeyToTheService() {
        // With the unregistered flag set, row 0 of the menu starts RegisterActivity.
        prefs.setUnregistered(true);
        SettingActivity settings = start();
        open(settings, 0);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The intent SettingActivity started is replayed into a real RegisterActivity, so its
        // extras and flags carry over.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.register_key)).setText(vehicle.pin);
        // Sends the vehicle's own pin as the pairing key.
        register.findViewById(R.id.register_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the link the service only logs the key (BleServiceBinder:1335): nothing reaches the
        // vehicle and no result comes.
        assertTrue(vehicle.received.isEmpty());
        assertTrue(results.isEmpty());
        // No result arrives, so RegisterActivity stays open.
        assertFalse(register.isFinishing());
    }
}
