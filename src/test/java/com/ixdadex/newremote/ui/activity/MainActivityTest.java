/*
 * Drives MainActivity in Robolectric through its start, tab bar, dialogs, lifecycle and
 * broadcasts, and checks the screen, the preferences and the histories it leaves behind. start
 * builds and sets up a screen, idles the main looper and records it, so that the @After method can
 * detach it from NotificationRetriever. connect hands a new fake Service binder to each bound
 * ServiceConnection; the fake counts scans and disconnects. page, icon, bar and dialog read the
 * shown fragment, the drawable resource of a tab icon or bar, and the newest
 * ConfirmDialogFragment3. Tests that need stored state write it before start, through
 * PreferenceUtil, the app's shared preferences file or the history utilities.
 */
package com.ixdadex.newremote.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.ConfirmDialogFragment3;
import com.ixdadex.newremote.EtgFragment;
import com.ixdadex.newremote.FinderFragment;
import com.ixdadex.newremote.HistoryFragment;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.NoticeListFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.RemoteControlFragment;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.AssistUtil;
import com.ixdadex.newremote.util.BroadcastUtil;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start and the jobs of the main screen (MainActivity on BaseActivity). Keys, tags and
 * extras the code hides are "" here; the tests use them as the code does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Cast to NewRemoteApplication to reach its foreground flag and its binding of the BLE
     * service.
     */
    private final NewRemoteApplication app = (NewRemoteApplication) RuntimeEnvironment.getApplication();
    private final PreferenceUtil pref = PreferenceUtil.getInstance(app);

    /** The BLE service as the app sees it through its binder. */
    static class Service extends IBleAidlInterface.Stub {
        /**
         * Counters read by the tests; every other call is accepted and ignored.
         */
        int scans;
        int disconnects;
        public void setTailGateOpeningAngle(int angle) { }
        public void startScan() { scans++; }
        public void stopScan() { }
        public void changePhone() { }
        public void pushTailGateOpen(boolean hazard) { }
        public void disconnectPhone() { disconnects++; }
        public void unregisterPhone() { }
        public void registrationPairingKey(String pin) { }
        public void extinctionHazard() { }
        public void readCarWhatsNew() { }
        public void lockDoorGate() { }
        public void lightingHeadLamp() { }
        public void pushTailGateClose(boolean hazard) { }
        public void reserveTailGateOpen() { }
        public void reserveTailGateClose() { }
        public void reserveTailGateCancel() { }
        public void registrationAppSetting() { }
        public void disconnect() { }
        /**
         * Always reports the phone as in range.
         */
        public boolean isBLEArea() { return true; }
    }

    /** The host's part: the service comes up and the app's bound connection is told. */
    private Service connect() {
        Service service = new Service();
        // Each connection the app has bound gets the same new fake, so the returned counters cover
        // all of them; a later call to connect delivers a different instance.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            // The connection receives the fake as its IBinder, as if the named service had come
            // up.
            connection.onServiceConnected(new ComponentName(app, "com.ixdadex.newremote.service.BleService"), service);
        }
        return service;
    }

    private SharedPreferences prefs() {
        // The file name is the package name plus ".preference", opened in private mode (0); tests
        // write raw flags such as scan_on_launch straight into it.
        return app.getSharedPreferences(app.getPackageName() + ".preference", 0);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted fragment transactions and broadcast
        // handling finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every screen start() made, kept for the cleanup after the test.
     */
    private final List<MainActivity> started = new ArrayList<>();

    private ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup alone leaves posted work queued; idling lets the first page commit before the test
        // looks for it.
        idle();
        started.add(controller.get());
        return controller;
    }

    /** NotificationRetriever outlives the test's application: the test's screens leave it. */
    @After
    public void leaveNotificationRetriever() {
        // Without this, the long-lived retriever would keep listener references to screens from
        // earlier tests.
        for (MainActivity activity : started) {
            NotificationRetriever.getInstance(app).removeListener(activity);
        }
    }

    private static Fragment page(MainActivity activity) {
        // The page is whatever fragment sits in the mainfragment container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragment);
    }

    private static int icon(Activity activity, int id) {
        // Compares by the resource id the drawable was created from, which Robolectric's shadow
        // records.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int bar(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The newest dialog. */
    private static ConfirmDialogFragment3 dialog(MainActivity activity) {
        // Starts at null, so a screen with no ConfirmDialogFragment3 returns null and the caller's
        // getDialog call fails.
        ConfirmDialogFragment3 dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last match in fragment-manager order, the one added most recently.
            dialog = fragment instanceof ConfirmDialogFragment3 ? (ConfirmDialogFragment3) fragment : dialog;
        }
        return dialog;
    }

    private void storeVehicle(VehicleInfo.CodingInformationETGState etg, VehicleInfo.CodingInformationState headLamp) {
        VehicleInfo info = new VehicleInfo();
        info.setETGFunction(etg);
        info.setHeadLampOnState(headLamp);
        // Stored before start so the screen reads the ETG and head-lamp coding when it sets up its
        // tabs.
        VehicleInfoReceiveHistoryUtil.addHistory(app, info);
    }

    @Test
    public void startBindsServiceAndShowsEtgPageWithTabOneMarked() {
        MainActivity activity = start().get();
        // Starting the screen binds the BLE service exactly once and marks the app as in the
        // foreground.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(app.isAppForeground());
        assertTrue(page(activity) instanceof EtgFragment);
        assertEquals(R.drawable.menuic_etg_on, icon(activity, R.id.tab1));
        assertEquals(R.drawable.menubar_active, bar(activity, R.id.bar1));
        assertEquals(R.drawable.menubar_base, bar(activity, R.id.bar2));
    }

    @Test
    public void eachTabOpensItsPageAndMarksItsIcon() {
        MainActivity activity = start().get();
        // Each row holds a tab view, its bar and the icon expected once it is selected; the last
        // row returns to tab1, so bar5 must then be back to its base drawable.
        int[][] tabs = {
                {R.id.tab2, R.id.bar2, R.drawable.menuic_rmd_on},
                {R.id.tab3, R.id.bar3, R.drawable.menuic_history_on},
                {R.id.tab4, R.id.bar4, R.drawable.menuic_finder_on},
                {R.id.tab5, R.id.bar5, R.drawable.menuic_alert_on},
                {R.id.tab1, R.id.bar1, R.drawable.menuic_etg_on}};
        Class<?>[] pages = {RemoteControlFragment.class, HistoryFragment.class, FinderFragment.class,
                NoticeListFragment.class, EtgFragment.class};
        // A tab click posts the page change, so each step idles before reading the page.
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i][0]).performClick();
            idle();
            assertEquals(pages[i], page(activity).getClass());
            assertEquals(tabs[i][2], icon(activity, tabs[i][0]));
            assertEquals(R.drawable.menubar_active, bar(activity, tabs[i][1]));
        }
        assertEquals(R.drawable.menubar_base, bar(activity, R.id.bar5));
    }

    @Test
    public void vehicleWithoutEtgOrHeadLampGetsDialogInsteadOfPage() {
        // Both the ETG and the head-lamp coding are NotPresent.
        storeVehicle(VehicleInfo.CodingInformationETGState.NotPresent, VehicleInfo.CodingInformationState.NotPresent);
        MainActivity activity = start().get();
        // Tab2 first, so a refused tab can be seen to leave the remote-control page in place.
        activity.findViewById(R.id.tab2).performClick();
        idle();
        activity.findViewById(R.id.tab1).performClick();
        idle();
        // Tab1 and later tab4 each show a dialog instead of switching, and both icons use their
        // disabled drawables.
        assertTrue(dialog(activity).getDialog().isShowing());
        assertTrue(page(activity) instanceof RemoteControlFragment);
        dialog(activity).dismiss();
        idle();
        activity.findViewById(R.id.tab4).performClick();
        idle();
        assertTrue(dialog(activity).getDialog().isShowing());
        assertTrue(page(activity) instanceof RemoteControlFragment);
        assertEquals(R.drawable.menuic_etg_disable, icon(activity, R.id.tab1));
        assertEquals(R.drawable.menuic_finder_disable, icon(activity, R.id.tab4));
    }

    @Test
    public void settingsButtonStartsSettingsForResultAndItsResultIsHandled() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.toSetting).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), started.intent.getComponent().getClassName());
        // Request code 2000 is the one the result below is delivered with.
        assertEquals(2000, started.requestCode);
        // the extra pair that asks the main screen to close (hidden: MainActivity.java:1720, :1737)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("", ""));
        // Any result sets settingsChanged; with this extra it also finishes the main screen.
        assertTrue(activity.settingsChanged);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpButtonAndLogoStartHelp() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // the ETG page's help key and page (hidden: MainActivity.java:593-594)
        assertTrue(help.hasExtra(""));
        // The logo also opens help and then disables itself until the clock has moved on.
        activity.findViewById(R.id.logo_top).performClick();
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), top.getComponent().getClassName());
        assertFalse(activity.findViewById(R.id.logo_top).isEnabled());
        // After 200 ms of system clock and an idle, the delayed re-enable has run.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        idle();
        assertTrue(activity.findViewById(R.id.logo_top).isEnabled());
    }

    @Test
    public void backAsksForConfirmation() {
        MainActivity activity = start().get();
        activity.onBackPressed();
        // The latest dialog is the confirmation that back shows: cancel dismisses it and keeps the
        // screen, while OK on a second one finishes it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.cancelCommonDialog).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okCommonDialog).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyDisconnectsThePhone() {
        ActivityController<MainActivity> controller = start();
        // Connected before destroy so that the disconnect lands on this fake.
        Service service = connect();
        controller.pause().stop().destroy();
        assertEquals(1, service.disconnects);

        // destroyed while the service is away: it no longer waits for it to scan
        prefs().edit().putBoolean("scan_on_launch", true).commit();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceDisconnected(null);
        }
        start().pause().stop().destroy();
        assertEquals(0, connect().scans);
        app.unbindBleService();
        // Unbinding through the application clears its bound flag.
        assertFalse(app.isBindService());
    }

    @Test
    public void vehicleInfoUpdatesIconsAndShowsAssistDialog() {
        MainActivity activity = start().get();
        // Set before the broadcast; the alert tab then shows its new-notice icon.
        pref.setNoticeFlag(true);
        VehicleInfo info = new VehicleInfo();
        info.setETGFunction(VehicleInfo.CodingInformationETGState.NotPresent);
        info.setAssistState(AssistUtil.AssistState.KEY_TAKEN_OUT);
        ReadCarWhatsNewResult result = new ReadCarWhatsNewResult();
        result.setReadCarWhatsNewResult(ReadCarWhatsNewResult.Status.Success);
        result.setVehicleInfo(info);
        // A successful result with ETG NotPresent and the key-taken-out state: the screen disables
        // the ETG tab, shows an assist dialog and clears the initial-state flag.
        BroadcastUtil.sendReadCarWhatsNewResult(app, result);
        idle();
        assertEquals(R.drawable.menuic_etg_disable, icon(activity, R.id.tab1));
        assertEquals(R.drawable.menuic_alert_new, icon(activity, R.id.tab5));
        assertTrue(dialog(activity).getDialog().isShowing());
        assertFalse(pref.isInitialState());
    }

    @Test
    public void etgErrorIsRecordedAndShown() {
        MainActivity activity = start().get();
        VehicleInfo info = new VehicleInfo();
        info.setAssistState(AssistUtil.AssistState.COMMON_ERROR);
        ReadCarWhatsNewResult result = new ReadCarWhatsNewResult();
        result.setReadCarWhatsNewResult(ReadCarWhatsNewResult.Status.Success);
        result.setVehicleInfo(info);
        // Sent as an ErrorResponse carrying COMMON_ERROR, so the screen records an ETG
        // common-error entry, read back at index 0, and shows a dialog.
        BroadcastUtil.sendResult(app, Const.ResponseType.ErrorResponse, result);
        idle();
        assertEquals(ReceiveHistoryUtil.HistoryType.ETG_CommonError, ReceiveHistoryUtil.getHistoryList(app).get(0).getType());
        assertTrue(dialog(activity).getDialog().isShowing());
    }

    @Test
    public void doorOpenDialogOkShowsRemoteControlPageOverABatteryMessage() {
        MainActivity activity = start().get();
        // LOW_BATTERY_OFF goes first and DOOR_OPEN second, so the newest dialog is the door-open
        // one; its OK switches to the remote-control page while the battery dialog stays beneath.
        for (AssistUtil.AssistState state : new AssistUtil.AssistState[] {
                AssistUtil.AssistState.LOW_BATTERY_OFF, AssistUtil.AssistState.DOOR_OPEN}) {
            VehicleInfo info = new VehicleInfo();
            info.setAssistState(state);
            ReadCarWhatsNewResult result = new ReadCarWhatsNewResult();
            result.setReadCarWhatsNewResult(ReadCarWhatsNewResult.Status.Success);
            result.setVehicleInfo(info);
            BroadcastUtil.sendReadCarWhatsNewResult(app, result);
            idle();
        }
        dialog(activity).getDialog().findViewById(R.id.okCommonDialog).performClick();
        idle();
        assertTrue(page(activity) instanceof RemoteControlFragment);
        assertEquals(R.drawable.menuic_rmd_on, icon(activity, R.id.tab2));
    }

    @Test
    public void reservationTimeoutIsRecordedAndShown() {
        // With both ETG flags on, the reservation time is visible from the start.
        prefs().edit().putBoolean("etg_enabled", true).putBoolean("etg_active", true).commit();
        MainActivity activity = start().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reservation_time).getVisibility());
        // the three notification actions are hidden, all "": the first one, the timeout, is taken
        // (BaseActivity.java:1414-1418)
        activity.onReceiveNotification(new Intent(""), null, null);
        idle();
        // The timeout hides the reservation time, records an ETG reservation-timeout entry and
        // shows a dialog.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.reservation_time).getVisibility());
        assertEquals(ReceiveHistoryUtil.HistoryType.ETG_ReservationTimeout, ReceiveHistoryUtil.getHistoryList(app).get(0).getType());
        assertTrue(dialog(activity).getDialog().isShowing());
    }

    @Test
    public void restartAfterTenMinutesInBackgroundAsksForPasscode() {
        // The lock is turned on without a passcode being stored; only the start of the lock screen
        // is checked.
        pref.setPasswordLockEnabled(true);
        ActivityController<MainActivity> controller = start();
        controller.pause().stop();
        // Nine minutes (540000 ms, well within int range) is under the limit, so restart starts
        // nothing.
        controller.get().backgroundTime -= 9 * 60 * 1000;
        controller.restart();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().stop();
        // After the second stop, ten minutes back is enough: restart starts EnterPasswordActivity.
        controller.get().backgroundTime -= 10 * 60 * 1000;
        controller.restart();
        Intent passcode = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EnterPasswordActivity.class.getName(), passcode.getComponent().getClassName());
    }

    @Test
    public void resumeWithCloseFlagFinishes() {
        // Set before start: resume finishes the screen and clears the flag, so the request acts
        // once.
        pref.setCloseAppRequested(true);
        MainActivity activity = start().get();
        assertTrue(activity.isFinishing());
        assertFalse(pref.isCloseAppRequested());
    }

    @Test
    public void resumeWithWipeFlagClearsSettingsAndHistoriesAndFinishes() {
        storeVehicle(VehicleInfo.CodingInformationETGState.Present, VehicleInfo.CodingInformationState.Present);
        pref.setPasswordLockEnabled(true);
        // The wipe request on resume turns the lock off, drops the stored vehicle info, clears the
        // flag and finishes the screen.
        pref.setWipeDataRequested(true);
        MainActivity activity = start().get();
        assertTrue(activity.isFinishing());
        assertFalse(pref.isWipeDataRequested());
        assertFalse(pref.isPasswordLockEnabled());
        assertNull(VehicleInfoReceiveHistoryUtil.getVehicleInfo(app));
    }

    @Test
    public void finishRequestDisconnectsAndFinishes() {
        // before the service connects, the request finishes all the same
        ActivityController<MainActivity> unbound = start();
        unbound.pause().newIntent(new Intent().putExtra("", true));
        unbound.get().setIntent(new Intent());
        unbound.resume();
        assertTrue(unbound.get().isFinishing());

        ActivityController<MainActivity> controller = start();
        Service service = connect();
        controller.pause().newIntent(new Intent().putExtra("", true));
        // The new intent alone sets finishRequested; the disconnect and finish wait for resume.
        assertTrue(controller.get().finishRequested);
        // the request's key (MainActivity.java:1188) and the assist state's key that onResume
        // reads (BaseActivity.java:2221) are both hidden, both "": onResume would take the
        // request for an assist state and fail on the cast, so the request's intent is cleared
        controller.get().setIntent(new Intent());
        controller.resume();
        // Resume disconnects the phone exactly once through the bound fake and finishes the
        // screen.
        assertEquals(1, service.disconnects);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void scanStartsOnceTheServiceIsBound() {
        // Written before start: the scan waits for the binder and then runs once.
        prefs().edit().putBoolean("scan_on_launch", true).commit();
        start();
        Service service = connect();
        assertEquals(1, service.scans);
        // A second connection hands over a new fake; the first one's count stays at 1.
        connect();
        assertEquals(1, service.scans);
    }

    @Test
    public void storedLanguageIndexIsApplied() {
        // Index 0 leaves the device's default locale in place.
        pref.setIntPreference(0);
        assertEquals(Locale.getDefault(), start().get().getResources().getConfiguration().getLocales().get(0));
        // the language codes of indexes 1 to 11 are hidden (BaseActivity.java:426-476): no language
        pref.setIntPreference(3);
        assertEquals("", start().get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void restartWithPageExtraOpensThatPage() {
        ActivityController<MainActivity> controller = start();
        controller.pause().stop();
        // page key and values hidden: "" matches the first, the remote-control page
        // (MainActivity.java:1261, :1336-1338); the about and ETG pages (:1361, :1388) are not reached
        controller.get().setIntent(new Intent().putExtra("", ""));
        // Restart reads the intent set above, switches to the remote-control page and marks its
        // tab.
        controller.restart();
        idle();
        assertTrue(page(controller.get()) instanceof RemoteControlFragment);
        assertEquals(R.drawable.menuic_rmd_on, icon(controller.get(), R.id.tab2));
    }
}
