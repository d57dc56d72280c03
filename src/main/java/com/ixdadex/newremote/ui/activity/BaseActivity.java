/*
 * Keeps the header and bottom tab bar of the app's screens in step with the vehicle state, and
 * turns vehicle notifications into dialogs. While started, the activity is registered with
 * NotificationRetriever. onReceiveNotification routes each intent by its action, or else by its
 * response type, to the reservation timeout handler, the connection-state handler, or the assist,
 * status and result dialogs built on ConfirmDialogFragment3. refreshState redraws the Bluetooth
 * icon, the alert tab and the Yes buttons of the open-angle and device-change pages from the last
 * stored VehicleInfo and the BLE service bound to the application. A single MediaPlayer field
 * carries every alert sound; it is reset by resetAlert before the notification, assist and status
 * dialogs and stopped in onStop. backgroundTime is stamped in onStop and cleared in onRestart,
 * where it decides whether the password screen appears, and attachBaseContext applies the language
 * index kept in preferences.
 */
package com.ixdadex.newremote.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.ui.fragment.setting.DeviceChangeFragment;
import com.ixdadex.newremote.ui.fragment.setting.OpenAngleFragment;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.ConfirmDialogFragment3;
import com.ixdadex.newremote.EtgFragment;
import com.ixdadex.newremote.WaitingFragment;
import decoder.StringDecoder;
import deobfuscator.StringDeobfuscator;
import com.ixdadex.newremote.TextLogger;
import restorer.StringRestorer;
import java.util.Calendar;
import unscrambler.StringUnscrambler;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import com.github.mikephil.charting.charts.e_2;
import com.ixdadex.newremote.util.NotificationUtil;
import strings.StringDecoderE;
import tables.TextTable;
import com.ixdadex.newremote.FinderFragment;
import com.ixdadex.newremote.RemoteControlFragment;
import fragments.ResourceHelper;
import catalog.TextCatalog;
import bundles.TextBundle;
import codec.StringDecoderC;
import encoding.StringDecoderA;
import java.io.IOException;
import java.util.Locale;
import com.ixdadex.newremote.util.WorkManagerUtil;
import g3.ScheduleHelper;
import java.util.Iterator;
import java.util.List;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.util.AssistUtil;
import actioncodec.ActionDecoder;
import contextutil.ContextWrapperUtil;
import com.ixdadex.newremote.NoticeListFragment;
import tagcodec.TagDecoder;
import chars.CharDecoder;
import cipher.StringCipher;
import decoding.TextDecoder;
import android.annotation.SuppressLint;

public class BaseActivity extends AppCompatActivity
        implements NotificationRetriever.OnReceiveNotificationListener {

    /**
     * Log tag handed to TextLogger.logDebug by handleIntent, and by recordTimeOffset through its
     * tag variable.
     */
    private static final String logTag = "";
    /**
     * One player per activity for alert sounds. playNotificationAlert creates it on the first
     * sound and reuses it after reset(), resetAlert silences it before a new dialog, and onStop
     * stops and resets it.
     */
    MediaPlayer mediaPlayer;

    int selectedTab = -1;
    long lastPausedTime = 0L;

    /**
     * 予約タイムアウト時の画面処理を行います。
     */
    private void handleReservationTimeout() {
        // The header and the Yes buttons are redrawn first, so the screen shows the timeout even
        // when no dialog follows.
        refreshState();
        if (getSupportFragmentManager() != null) {
            FragmentManager manager = getSupportFragmentManager();
            // The reservation time is hidden while the fragment found under this tag is an
            // EtgFragment. INVISIBLE keeps the view's space in the layout, so the rest of the
            // header does not shift.
            if (manager.findFragmentByTag(StringUnscrambler.decode("", 92, 2)) instanceof EtgFragment) {
                findViewById(R.id.reservation_time).setVisibility(View.INVISIBLE);
            }
        }
        // Both the history entry and the dialog depend on ETG being enabled and active in
        // preferences. Otherwise only the redraw above happens.
        PreferenceUtil prefs = PreferenceUtil.getInstance(getApplicationContext());
        if (prefs.isEtgEnabled() && prefs.isEtgActive()) {
            // ETG予約タイムアウトの履歴を残す
            ReceiveHistoryUtil.addHistory(getApplicationContext(),
                    ReceiveHistoryUtil.HistoryType.ETG_ReservationTimeout, Calendar.getInstance());
            // setCancelable is not called here, unlike for the connection-error dialog in
            // handleIntent, and the OK listener does nothing beyond the button's own handling.
            ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
            Bundle args = new Bundle();
            dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                @Override
                public void onOKClick(boolean result) {
                }
            });
            // The bundle given to setArguments holds a blank first string, the request-timeout
            // message and the integer 2, each under a key returned by StringUnscrambler.decode.
            args.putString(StringUnscrambler.decode("", 66, 5), "");
            args.putString(StringUnscrambler.decode("", 44, 2), getString(R.string.p_etg_cancel_request_time_out));
            args.putInt(StringUnscrambler.decode("", 10, 4), 2);
            dialog.setArguments(args);
            // show() adds the dialog to the support fragment manager through a fragment
            // transaction, under its own tag.
            dialog.show(getSupportFragmentManager(), StringUnscrambler.decode("", 9, 2));
        }
    }

    /**
     * インテントを受けて画面表示を更新します。
     * @param intent    処理対象インテント
     */
    private void handleIntent(Intent intent) {
        // These three refreshes run for every intent, before the state checks below, so the icons
        // and buttons change even when the extras do not both equal 2.
        updateBleIcon();
        updateOpenAngleButton();
        updateDeviceChangeButton();

        // Each state defaults to 0 when its extra is missing. Only the pair 2 and 2 goes on, so a
        // pair such as 2 and 0 ends the method after the refreshes.
        int commandState = intent.getIntExtra(StringDeobfuscator.decode("", 4), 0);
        int deviceInfoState = intent.getIntExtra(StringDeobfuscator.decode("", 4), 0);
        if ((commandState == 2)
                && (deviceInfoState == 2)) {
            // With both states at 2, the progress shown by MainActivity is hidden. In other
            // activities dismissDialog does nothing.
            dismissDialog();
            // The last VehicleInfo kept by VehicleInfoReceiveHistoryUtil decides what follows.
            // When none has been stored yet, nothing else happens.
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(BaseActivity.this);
            if (vehicleInfo != null) {
                TextLogger.logDebug(logTag, StringDeobfuscator.decode("", 2) + vehicleInfo.getETGActuationState());
                // Only an ETG actuation still in progress needs handling here. Any other actuation
                // state leaves the current page as it is.
                if (vehicleInfo.getETGActuationState() == VehicleInfo.ETGActuationState.InProgress) {
                    PreferenceUtil prefs = PreferenceUtil
                            .getInstance(getApplicationContext());
                    // With ETG enabled and active, the user is told about the connection error.
                    // Otherwise the ETG page is brought up directly, with no dialog.
                    if (prefs.isEtgEnabled() && prefs.isEtgActive()) {
                        // ETG_BLE切断メッセージの履歴を残す
                        ReceiveHistoryUtil.addHistory(getApplicationContext(),
                                ReceiveHistoryUtil.HistoryType.ETG_BLE_Disconnect, Calendar.getInstance());
                        ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
                        Bundle args = new Bundle();
                        // Not cancelable, so back presses and outside taps do not dismiss it. The
                        // OK button runs ShowSettingsFragmentListener.
                        dialog.setCancelable(false);
                        // 処理結果OKボタン押下コールバック
                        dialog.setOkListener(new ShowSettingsFragmentListener(this));
                        args.putString(StringDeobfuscator.decode("", 5), "");
                        args.putString(StringDeobfuscator.decode("", 5), getString(R.string.p_etg_connection_error));
                        args.putInt(StringDeobfuscator.decode("", 2), 2);
                        dialog.setArguments(args);
                        dialog.show(getSupportFragmentManager(), StringDeobfuscator.decode("", 2));
                    } else {
                        // Tab 1 is highlighted before the content is swapped, so the tab bar and
                        // the page agree.
                        changeSelectedTabIcon(1);

                        FragmentManager manager = getSupportFragmentManager();
                        EtgFragment settingsFragment = new EtgFragment();
                        FragmentTransaction fragmentTransaction = manager.beginTransaction();
                        fragmentTransaction.replace(R.id.mainfragment, settingsFragment, StringDeobfuscator.decode("", 1));
                        fragmentTransaction.commit();
                    }
                }
            }
        }
    }

    /**
     * 端末変更画面表示中のOKボタンの表示を更新します。
     */
    private void updateDeviceChangeButton() {
        FragmentManager manager = getSupportFragmentManager();
        if( manager == null ) {
            return;
        }

        String deviceChangeFragTag = StringDecoder.decode(3, 101, "");
        Fragment fragment = manager.findFragmentByTag(deviceChangeFragTag);
        // Only while a DeviceChangeFragment is found under this tag is there an
        // R.id.devicehangeYes button to recolour. Otherwise the method ends without changes.
        if (fragment instanceof DeviceChangeFragment) {
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(BaseActivity.this);
            Button btnOk = findViewById(R.id.devicehangeYes);
            NewRemoteApplication app = (NewRemoteApplication) getApplication();
            // The BLE service is held by the application object and may be null while it is not
            // bound.
            IBleAidlInterface bleService = app.getBleService();
            try {
                // Blue needs all four: a stored VehicleInfo, two registered devices, a bound BLE
                // service and the phone inside the BLE area. The checks short-circuit from left to
                // right, so isBLEArea() is asked over the AIDL binding only when the first three
                // hold. Example: with no VehicleInfo yet, the button turns gray without any remote
                // call.
                if (vehicleInfo != null
                        && vehicleInfo.getCountRegisteredDevicesState() == VehicleInfo.CountRegisteredDevicesState.Two
                        && bleService != null
                        && bleService.isBLEArea()) {
                    btnOk.setBackgroundResource(R.drawable.btn_blue);
                } else {
                    btnOk.setBackgroundResource(R.drawable.btn_gray);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * アイコン表示処理
     *
     */
    private void updateBleIcon() {
        NewRemoteApplication newRemoteApplication = (NewRemoteApplication) getApplication();
        // A null service counts as being outside the BLE area, so the out-of-area branch below is
        // taken.
        IBleAidlInterface bleService = newRemoteApplication.getBleService();

        int resourceId = 0;
        try {
            // While a WaitingFragment is found under this tag, the icon is left untouched.
            if (getSupportFragmentManager().findFragmentByTag(StringUnscrambler.decode("", 25, 5)) instanceof WaitingFragment) {
                return;
            }
            // Inside the BLE area the icon_bt_g family is drawn, and outside it, or with no
            // service bound, the icon_bt_r family.
            if (bleService != null && bleService.isBLEArea()) {
                VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
                ImageView view = findViewById(R.id.logo_top);
                // A screen without the logo_top view has nothing to draw.
                if (view == null) {
                    return;
                }

                FragmentManager manager = getSupportFragmentManager();
                // The fragment under this tag decides whether the disabled variant of the in-area
                // icon is used.
                Fragment mFragment = manager.findFragmentByTag(StringUnscrambler.decode("", 38, 2));

                // Device2 selects the g2 icon. Device1, any other state and a missing VehicleInfo
                // all fall to g1. If the fragment under the tag is an EtgFragment whose operation
                // is disabled, the _disable variant is drawn and the method returns early.
                // Example: Device2 with a disabled ETG page gives icon_bt_g2_disable.
                if (vehicleInfo != null && vehicleInfo.getConnectionDevicesInfoState() == VehicleInfo.ConnectionDevicesInfoState.Device2) {
                    resourceId = R.drawable.icon_bt_g2;
                    if(mFragment instanceof EtgFragment){
                        if(((EtgFragment) mFragment).isOperationDisabled()){
                            resourceId = R.drawable.icon_bt_g2_disable;
                            view.setImageResource(resourceId);
                            return;
                        }
                    }
                } else {
                    resourceId = R.drawable.icon_bt_g1;
                    if(mFragment instanceof EtgFragment){
                        if(((EtgFragment) mFragment).isOperationDisabled()){
                            resourceId = R.drawable.icon_bt_g1_disable;
                            view.setImageResource(resourceId);
                            return;
                        }
                    }
                }
                // Reached only when no disabled variant applied, so resourceId holds icon_bt_g1 or
                // icon_bt_g2 here.
                view.setImageResource(resourceId);
            } else {
                // Out of the area, only Device2 gets icon_bt_r2. Device1, any other state and a
                // missing VehicleInfo all show icon_bt_r1. Each condition repeats the view null
                // check because this branch has no early return.
                VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
                ImageView view = findViewById(R.id.logo_top);

                if (vehicleInfo != null && vehicleInfo.getConnectionDevicesInfoState() == VehicleInfo.ConnectionDevicesInfoState.Device2 && view != null) {
                    view.setImageResource(R.drawable.icon_bt_r2);
                } else if (vehicleInfo != null && vehicleInfo.getConnectionDevicesInfoState() == VehicleInfo.ConnectionDevicesInfoState.Device1 && view != null) {
                    view.setImageResource(R.drawable.icon_bt_r1);
                } else if (view != null) { // default
                    view.setImageResource(R.drawable.icon_bt_r1);
                }
            }
        } catch (RemoteException e) {
            // A failed isBLEArea() call leaves the icon as it was.
            e.printStackTrace();
        }

    }

    /**
     * 開閉角度画面表示中のOKボタンの表示を更新します。
     */
    private void updateOpenAngleButton() {
        if( getSupportFragmentManager() == null ) {
            return;
        }

        String fragTag = StringRestorer.decode("", 6, 3);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragTag);
        // Only the open-angle page has an R.id.openAngleYes button to recolour. With any other
        // fragment under the tag, nothing changes.
        if (fragment instanceof OpenAngleFragment) {
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(BaseActivity.this);
            Button btnOk = findViewById(R.id.openAngleYes);
            NewRemoteApplication app = (NewRemoteApplication) getApplication();
            IBleAidlInterface bleService = app.getBleService();
            try {
                // && binds tighter than ||, so the button is gray when a stored ETG actuation is
                // in progress, when no BLE service is bound, or when the phone is outside the BLE
                // area. Example: no VehicleInfo, with the service bound and in the area, gives
                // blue, because the first clause is false and the other two are false as well. A
                // null service short-circuits to gray with no remote call.
                if (vehicleInfo != null && vehicleInfo.getETGActuationState() == VehicleInfo.ETGActuationState.InProgress
                        || bleService == null || !bleService.isBLEArea()) {
                    btnOk.setBackgroundResource(R.drawable.btn_gray);
                } else {
                    btnOk.setBackgroundResource(R.drawable.btn_blue);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * This method is responsible for updating the tab icons for ETG and Finder
     *
     * @param vehicleInfo - vehicle Information
     */
    private void updateTabIcons(VehicleInfo vehicleInfo) {
        // The update runs only in MainActivity and only with VehicleInfo at hand, because the
        // disabled icons are chosen from that info.
        if (this instanceof MainActivity && vehicleInfo != null) {
            final FragmentManager manager = getSupportFragmentManager();
            int mainSeed = e_2.a();
            Fragment fragment = manager.findFragmentByTag(e_2.b(51, 4, mainSeed * 5 % mainSeed == 0 ? "" : TextTable.b("", 15, 18)));
            // While a RemoteControlFragment is found under this tag, both tabs are left as they
            // are. Otherwise each tab gets one of three icons: disabled, selected or plain.
            if (!(fragment instanceof RemoteControlFragment)) {
                ImageView tabETG = findViewById(R.id.tab1);
                if (tabETG != null) {
                    //Showing the disabled ETG icon if ETG is not clickable or NotPresent
                    if (!tabETG.isClickable() || vehicleInfo.getETGFunction() == VehicleInfo.CodingInformationETGState.NotPresent) {
                        tabETG.setImageResource(R.drawable.menuic_etg_disable);
                    } else {
                        // A clickable ETG tab with the function present shows menuic_etg_on only
                        // while an EtgFragment is found under its tag, so the selected look
                        // follows the page actually shown.
                        int etgSeed = e_2.a();
                        Fragment etgFragment = manager.findFragmentByTag(e_2.b(48, 5, etgSeed * 4 % etgSeed == 0 ? "" : TextCatalog.b(52, "")));
                        if (etgFragment instanceof EtgFragment) {
                            tabETG.setImageResource(R.drawable.menuic_etg_on);
                        } else {
                            tabETG.setImageResource(R.drawable.menuic_etg);
                        }
                    }
                }
                // Same three-way choice for the Finder tab, with the head lamp state in place of
                // the ETG function.
                ImageView tabFinder = findViewById(R.id.tab4);
                if (tabFinder != null) {
                    //Showing the disabled Finder icon if Finder is not clickable or the head lamp state is NotPresent
                    if (!tabFinder.isClickable() || vehicleInfo.getHeadLampOnState() == VehicleInfo.CodingInformationState.NotPresent) {
                        tabFinder.setImageResource(R.drawable.menuic_finder_disable);
                    } else {
                        // The Finder tab counts as selected only while a FinderFragment is found
                        // under its tag.
                        int finderSeed = e_2.a();
                        Fragment finderFragment = manager.findFragmentByTag(e_2.b(9, 2, finderSeed * 3 % finderSeed == 0 ? "" : StringDecoderC.b("", 115, 53)));
                        if (finderFragment instanceof FinderFragment) {
                            tabFinder.setImageResource(R.drawable.menuic_finder_on);
                        } else {
                            tabFinder.setImageResource(R.drawable.menuic_finder);
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the user to the remote control page while an ETG actuation is in progress. Help and
     * Setting screens start MainActivity with one extra and finish. Any other activity swaps a
     * RemoteControlFragment into R.id.mainfragment unless one is already found under the tag.
     * Other actuation states do nothing.
     */
    private void handleEtgActuationInProgress(VehicleInfo vehicleInfo) {
        //To check the activity  is in finishing state or not
        if (this.isFinishing()) {
            // Returning here keeps a finishing activity from starting MainActivity or committing a
            // transaction.
            return;
        }

        //If ETG actuation state is InProgress, dependently redirect
        if (vehicleInfo.getETGActuationState().equals(VehicleInfo.ETGActuationState.InProgress)) {

            Intent intent;
            String key;
            String value;

            // If instance of HelpActivity, go back to MainActivity
            if (this instanceof HelpActivity) {
                // Help and Setting are separate activities, so the page change goes through
                // MainActivity. The key and value of its extra come from StringDecoderE.b calls.
                intent = new Intent(this, MainActivity.class);
                int keySeed = StringDecoderE.a();
                key = StringDecoderE.b(keySeed * 2 % keySeed == 0 ? "" : TextTable.b("", 78, 7), 3);
                int valueSeed = StringDecoderE.a();
                value = StringDecoderE.b(valueSeed * 2 % valueSeed != 0 ? StringDecoderC.b("", 26, 113) : "", 4);
            } else if (this instanceof SettingActivity) {
                // If instance of SettingActivity, go back to MainActivity
                intent = new Intent(this, MainActivity.class);
                int keySeed = StringDecoderE.a();
                key = StringDecoderE.b(keySeed * 2 % keySeed != 0 ? StringDecoder.b(99, 13, "") : "", 2);
                int valueSeed = StringDecoderE.a();
                value = StringDecoderE.b(valueSeed * 3 % valueSeed == 0 ? "" : StringDecoderE.b("", 60), 3);
            } else {
                // Otherwise show MainFragment, unless it is already shown
                final FragmentManager manager = getSupportFragmentManager();
                int tagSeed = StringDecoderE.a();
                final String mainFragmentTag = StringDecoderE.b(tagSeed * 2 % tagSeed != 0 ? TextBundle.b("", 12) : "", 3);
                final Fragment fragment = manager.findFragmentByTag(mainFragmentTag);
                // The page is replaced only when it is not already shown, so a repeated
                // notification does not rebuild the remote control page.
                if (!(fragment instanceof RemoteControlFragment)) {
                    // Replace
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    final RemoteControlFragment mainFragment = new RemoteControlFragment();
                    final FragmentTransaction ft = fragmentManager.beginTransaction();
                    int replaceSeed = StringDecoderE.a();
                    // The new page goes into R.id.mainfragment under a tag from StringDecoderE.b,
                    // and commit() schedules the swap.
                    ft.replace(R.id.mainfragment, mainFragment, StringDecoderE.b(replaceSeed * 5 % replaceSeed != 0 ? e_2.b(22, 90, "") : "", 3));
                    ft.commit();
                }
                // Only the fragment changes here, so the activity stays and the start-and-finish
                // code below is skipped.
                return;
            }

            //Start MainActivity
            intent.putExtra(key, value);
            // finish() after startActivity takes the Help or Setting screen off the back stack, so
            // back does not lead to it during the actuation.
            startActivity(intent);

            //Finish this Activity
            finish();
        }
    }


    /**
     * Removes the fragments whose tag is one of two fixed tags.
     */
    final void removeStaleFragments() {
        // On API levels below 26 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            FragmentManager fragManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragManager.beginTransaction();
            // A fragment whose tag matches neither tag is skipped, and a match with either tag is
            // queued for removal. All removals share one transaction, which is committed even when
            // nothing was queued.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                int firstSeed = e_2.a();
                if (!e_2.b(74, 3, firstSeed * 4 % firstSeed != 0 ? TextBundle.b("", 9) : "").equals(fragment.getTag())) {
                    int secondSeed = e_2.a();
                    if (!e_2.b(113, 1, secondSeed * 3 % secondSeed == 0 ? "" : TextTable.b("", 78, 63)).equals(fragment.getTag())) {
                        continue;
                    }
                }
                transaction.remove(fragment);
            }
            transaction.commit();
        }
    }


    /**
     * Maps the language index kept in preferences to a Locale, and also makes it the JVM default.
     * Index 0 follows the system language. Indices 1 to 11 each build a Locale from the string
     * returned by e_2.b with that branch's numbers. Any other value, negative ones included, keeps
     * the current default.
     */
    private Locale getLocaleForIndex(int itemIndex) {
        if (itemIndex == 0) {
            // From API 24 the system locale list is read with Settings.System.getConfiguration,
            // which fills config from the system settings. The first entry of that list is the
            // user's top language.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


                // The configuration is read only when both the base context and the content
                // resolver are present. Otherwise, and when the locale list is empty, the current
                // default is returned without being set again.
                if (getBaseContext() != null
                        && getContentResolver() != null) {

                    Configuration config = new Configuration();

                    Settings.System.getConfiguration(getContentResolver(), config);

                    if (config.getLocales().size() > 0) {
                        Locale.setDefault(config.getLocales().get(0));
                        return config.getLocales().get(0);
                    }
                }
                return Locale.getDefault();
            }
            // Before API 24, the current default stands for the system language. Setting it again
            // changes nothing.
            Locale deviceDeaultLocale = Locale.getDefault();
            Locale.setDefault(deviceDeaultLocale);
            return deviceDeaultLocale;
        } else if (itemIndex == 1) {
            // Each numbered branch follows one pattern: a language string from e_2.b with
            // branch-specific numbers, a new Locale from it, and Locale.setDefault. Example: index
            // 3 uses e_2.b(74, 2, ...).
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(101, 5, seed * 4 % seed != 0 ? TextBundle.b("", 22) : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 2) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(34, 5, seed * 5 % seed != 0 ? e_2.b(1, 63, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 3) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(74, 2, seed * 2 % seed != 0 ? StringDecoder.b(53, 61, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 4) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(36, 1, seed * 4 % seed == 0 ? "" : TextCatalog.b(125, "")));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 5) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(67, 4, seed * 5 % seed != 0 ? e_2.b(36, 13, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 6) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(50, 5, seed * 4 % seed != 0 ? StringDecoderA.b(80, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 7) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(55, 5, seed * 2 % seed != 0 ? e_2.b(12, 123, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 8) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(76, 5, seed * 3 % seed != 0 ? ResourceHelper.b(40, 121, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 9) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(125, 2, seed * 3 % seed == 0 ? "" : StringDecoderC.b("", 126, 125)));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 10) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(120, 2, seed * 2 % seed == 0 ? "" : ResourceHelper.b(5, 72, "")));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 11) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(52, 1, seed * 3 % seed == 0 ? "" : StringDecoderE.b("", 120)));
            Locale.setDefault(locale);
            return locale;
        }

        // An index outside 0 to 11, such as 12 or -1, keeps whatever default is current.
        Locale deviceDeaultLocale = Locale.getDefault();
        Locale.setDefault(deviceDeaultLocale);
        return deviceDeaultLocale;
    }

    /**
     * Vibrates once and plays the notification sound once. Each runs only when NotificationUtil
     * supplies a pattern or a sound Uri, so either can happen without the other.
     */
    private void playNotificationAlert(Context context) {
        int seed = TextCatalog.a();
        String fallback = seed * 2 % seed != 0 ? ResourceHelper.b(73, 42, "") : "";
        // The system service name comes from TextCatalog.b. A null service skips the vibration but
        // not the sound.
        Vibrator vibrator = (Vibrator) context.getSystemService(TextCatalog.b(2, fallback));
        if (vibrator != null) {
            long[] pattern = NotificationUtil.getVibratePattern(context);
            if (pattern != null) {
                // A repeat index of -1 plays the pattern once instead of looping it.
                vibrator.vibrate(pattern, -1);
            }
        }

        // With no sound Uri, the player is neither created nor touched.
        Uri soundUri = NotificationUtil.getNotificationSoundUri(context);
        if (soundUri != null) {
            // reset() puts an existing player back into the idle state that setDataSource
            // requires, so one player serves every sound instead of a new one per alert.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            try {
                mediaPlayer.setDataSource(this, soundUri);
                // The ring stream is set before prepare(), as MediaPlayer requires, so the alert
                // follows the ring volume and plays once.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                mediaPlayer.setLooping(false);
                // prepare() loads the sound synchronously on the calling thread before start().
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // A sound that cannot be opened is printed and the alert stays silent. The
                // vibration above has already run.
                e.printStackTrace();
            }

        }
    }


    /**
     * Takes the user to the ETG page. Help and Setting screens start MainActivity with one extra.
     * Other activities mark tab 1 and show an EtgFragment in R.id.mainfragment, unless one is
     * already found. Unlike handleEtgActuationInProgress, the current activity is not finished.
     */
    private void openMain() {
        Intent intent;
        String extraKey;
        String extraValue;
        if (this instanceof HelpActivity) {
            intent = new Intent(this, MainActivity.class);
            int seed = StringDecoderA.seed();
            extraKey = StringDecoderA.decode(3, seed * 2 % seed != 0 ? StringDecoderE.decode("", 48) : "");
            int seed2 = StringDecoderA.seed();
            extraValue = StringDecoderA.decode(2,
                    seed2 * 5 % seed2 == 0 ? "" : TextTable.decode("", 3, 23));
        } else {
            // divisor starts at 4 and feeds the tag arithmetic below.
            boolean isSetting = this instanceof SettingActivity;
            int divisor = 4;
            if (!isSetting) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Lookup key: parseInt("0") is 0, so tagKey = 40 and step = 7. step is nonzero, so
                // addend = 4. Then tagKey = 40 + 4 = 44 and extra = 4. Last, tagKey = 44 / (4 + 4)
                // = 5, and divisor takes StringDecoderA.seed(). The lookup below therefore passes
                // 5 to StringDecoderA.decode.
                int parsed = Integer.parseInt("0");
                int nextStep = 7;
                int step;
                String digits;
                int tagKey;
                if (parsed != 0) {
                    step = 5;
                    digits = "0";
                    tagKey = 1;
                } else {
                    digits = "0";
                    tagKey = 40;
                    step = 7;
                }
                int addend;
                if (step != 0) {
                    step = 0;
                    digits = "0";
                    addend = 4;
                } else {
                    step += 10;
                    addend = 1;
                }
                int extra;
                if (Integer.parseInt(digits) != 0) {
                    step += 13;
                    divisor = addend;
                    extra = 1;
                } else {
                    step += 12;
                    tagKey += addend;
                    extra = 4;
                }
                if (step != 0) {
                    tagKey /= divisor + extra;
                    divisor = StringDecoderA.seed();
                }
                // Already showing the settings fragment: nothing to do
                if (fragmentManager.findFragmentByTag(StringDecoderA.decode(tagKey, divisor * 2 % divisor == 0 ? "" : TextTable.decode("", 57, 70))) instanceof EtgFragment) {
                    return;
                }
                // parsed1 is 0, so tab 1 is marked, the manager is taken and nextStep becomes 8.
                // With nextStep nonzero, a new EtgFragment is created, so neither manager nor
                // fragment is null when the transaction begins.
                int parsed1 = Integer.parseInt("0");
                EtgFragment fragment = null;
                FragmentManager manager;
                if (parsed1 != 0) {
                    manager = null;
                } else {
                    changeSelectedTabIcon(1);
                    manager = getSupportFragmentManager();
                    nextStep = 8;
                }
                if (nextStep != 0) {
                    fragment = new EtgFragment();
                } else {
                    manager = null;
                }
                FragmentTransaction transaction = manager.beginTransaction();
                int seed = StringDecoderA.seed();
                transaction.replace(R.id.mainfragment, fragment,
                        StringDecoderA.decode(3,
                        seed * 5 % seed != 0 ? StringDecoder.decode(55, 84, "") : ""));
                // commit() schedules the swap, and the return skips the activity start below.
                transaction.commit();
                return;
            }
            // Setting screen: the page change goes through MainActivity, with a key and value
            // extra from StringDecoderA.decode.
            intent = new Intent(this, MainActivity.class);
            int seed = StringDecoderA.seed();
            extraKey = StringDecoderA.decode(2, seed * 2 % seed != 0 ? StringDecoderA.decode(114, "") : "");
            int seed2 = StringDecoderA.seed();
            extraValue = StringDecoderA.decode(4, seed2 * 2 % seed2 == 0 ? "" : TextTable.decode("", 65, 115));
        }
        intent.putExtra(extraKey, extraValue);
        // Only the Help and Setting paths reach here. finish() is not called, so this activity
        // stays in the back stack beneath MainActivity.
        startActivity(intent);
    }

    /**
     * Refreshes the ETG page when it is the fragment in R.id.mainfragment, and looks it up again
     * by tag to call refresh().
     */
    private void refreshTopFragment() {
        if (isEtgFragmentShowing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Tag key: parseInt("0") is 0, so tagKey starts at 242, with addend 4, extra 4 and
            // step 5. step is nonzero, so tagKey = 242 + 4 + 4 = 250 and half = 22. digits stays
            // "0", so the key passed is 250 / (22 + 22) = 5.
            String digits = "0";
            int parsed = Integer.parseInt("0");
            int addend = 1;
            int seed;
            int divisor;
            int factor;
            if (parsed != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                // seed and divisor both take StringDecoderE.seed(), with factor 4. These only
                // choose the source string passed with the key.
                seed = StringDecoderE.seed();
                divisor = seed;
                factor = 4;
            }
            String source = seed * factor % divisor != 0 ? e_2.b(63, 56, "") : "";
            int step;
            String stepDigits;
            int extra;
            int tagKey;
            if (Integer.parseInt("0") != 0) {
                step = 12;
                stepDigits = "0";
                extra = 1;
                tagKey = 1;
            } else {
                stepDigits = "0";
                tagKey = 242;
                addend = 4;
                step = 5;
                extra = 4;
            }
            int half;
            if (step != 0) {
                tagKey += addend + extra;
                half = 22;
            } else {
                half = 0;
                digits = stepDigits;
            }
            ((EtgFragment) fragmentManager.findFragmentByTag(StringDecoderE.decode(source, Integer.parseInt(digits) == 0 ? tagKey / (half + half) : tagKey))).refresh();
        }
    }

    /**
     * Logs the device time shifted by the stored offset, cut to the minute, and saves that time as
     * the last recorded time. The offset is kept in minutes in preferences, and a negative offset
     * moves the time back.
     */
    private void recordTimeOffset(PreferenceUtil preferenceUtil) {
        int offsetInMins = preferenceUtil.getTimeOffset();
        // parseInt("0") is 0, so the current time is taken. Step 11 then turns the offset into
        // seconds (×60) with a millisFactor of 1000, and the offset is added in milliseconds.
        // Example: an offset of 90 adds 90 × 60 × 1000 = 5,400,000 ms, so a device time of
        // 10:15:42 becomes 11:45:42.
        int parsed = Integer.parseInt("0");
        long calendarTime = 0L;
        String digits = "0";
        int seed = 1;
        long deviceTimeInMilliSeconds;
        int step;
        String stepDigits;
        if (parsed != 0) {
            stepDigits = "0";
            deviceTimeInMilliSeconds = 0L;
            step = 13;
            offsetInMins = 1;
        } else {
            deviceTimeInMilliSeconds = System.currentTimeMillis();
            step = 11;
            stepDigits = "0";
        }
        int base = 0;
        int millisFactor;
        int phase;
        if (step != 0) {
            offsetInMins *= 60;
            millisFactor = 1000;
            stepDigits = "0";
            phase = 0;
        } else {
            phase = step + 11;
            millisFactor = 256;
        }
        if (Integer.parseInt(stepDigits) != 0) {
            phase += 13;
        } else {
            // offsetInMins has already been multiplied by 60, so offsetInMins * millisFactor is
            // the offset in milliseconds.
            deviceTimeInMilliSeconds += (long) (offsetInMins * millisFactor);
            phase += 9;
            stepDigits = "0";
        }
        Calendar calendar;
        if (phase != 0) {
            // The shifted time goes into a fresh Calendar in the default time zone. Its seconds
            // are then set to 0, so the value falls on the minute, while the milliseconds are left
            // as they are. Example: 11:45:42 becomes 11:45:00.
            calendar = Calendar.getInstance();
            stepDigits = "0";
            calendarTime = deviceTimeInMilliSeconds;
            phase = 0;
        } else {
            phase += 5;
            calendar = null;
        }
        if (Integer.parseInt(stepDigits) != 0) {
            phase += 5;
        } else {
            calendar.setTimeInMillis(calendarTime);
            phase += 14;
            stepDigits = "0";
        }
        int argStep = 6;
        int formatStep;
        if (phase != 0) {
            calendar.set(Calendar.SECOND, 0);
            stepDigits = "0";
            formatStep = 0;
        } else {
            formatStep = phase + 6;
        }
        // Format key: formatKey = 2, and formatSeed = 21 × 14 = 294. Adding 4 << 2 = 16 gives 310,
        // and dividing by 14 << 2 = 56 gives 5, so the format comes from e_2.b(2, 5, ...).
        int parsed1 = Integer.parseInt(stepDigits);
        int shift = 2;
        int multiplier = 12;
        int formatKey;
        int left;
        int right;
        if (parsed1 != 0) {
            formatStep += 12;
            formatKey = 1;
            left = 0;
            right = 0;
        } else {
            formatStep += 15;
            stepDigits = "0";
            left = 21;
            right = 14;
            formatKey = 2;
        }
        int formatSeed;
        int formatStep2;
        int shiftBy;
        int shifted;
        if (formatStep != 0) {
            formatSeed = left * right;
            stepDigits = "0";
            formatStep2 = 0;
            shiftBy = 2;
            shifted = 4;
        } else {
            formatStep2 = formatStep + 12;
            formatSeed = 1;
            shifted = 1;
            shiftBy = 1;
        }
        int divisor;
        if (Integer.parseInt(stepDigits) != 0) {
            formatStep2 += 10;
            divisor = 0;
        } else {
            formatSeed += shifted << shiftBy;
            formatStep2 += 4;
            stepDigits = "0";
            divisor = 14;
        }
        if (formatStep2 != 0) {
            formatSeed /= divisor << 2;
            stepDigits = "0";
        }
        int parsed2 = Integer.parseInt(stepDigits);
        int triple = 3;
        int check;
        int checkDivisor;
        int checkFactor;
        if (parsed2 != 0) {
            check = 1;
            checkDivisor = 1;
            checkFactor = 1;
        } else {
            check = e_2.a();
            checkDivisor = check;
            checkFactor = 3;
        }
        String format = e_2.b(formatKey, formatSeed,
                check * checkFactor % checkDivisor != 0 ? TextCatalog.decode(21, "") : "");
        Object[] args;
        Object[] formatArgs;
        String argDigits;
        // args and formatArgs are the same two-element array. Slot 0 gets HOUR_OF_DAY and slot 1
        // gets MINUTE, and String.format fills the format with them. Example: 11:45 gives hour 11
        // and minute 45.
        if (Integer.parseInt("0") != 0) {
            argDigits = "0";
            args = null;
            formatArgs = null;
        } else {
            args = new Object[2];
            formatArgs = args;
            argStep = 11;
            argDigits = "0";
        }
        int hour;
        int argIndex;
        if (argStep != 0) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            argDigits = "0";
            argStep = 0;
            argIndex = 0;
        } else {
            argStep += 5;
            argIndex = 1;
            hour = 1;
        }
        if (Integer.parseInt(argDigits) != 0) {
            argStep += 14;
        } else {
            args[argIndex] = hour;
            argStep += 7;
            argDigits = "0";
            args = formatArgs;
        }
        int minute;
        if (argStep != 0) {
            minute = calendar.get(Calendar.MINUTE);
            argDigits = "0";
            argStep = 0;
        } else {
            argStep += 7;
            minute = 1;
        }
        if (Integer.parseInt(argDigits) != 0) {
            argStep += 10;
        } else {
            args[1] = minute;
            format = String.format(format, formatArgs);
            argStep += 8;
            argDigits = "0";
        }
        StringBuilder builder;
        String tag;
        // argStep is 8 here, so the log tag is logTag and a new builder will hold the prefix
        // followed by the formatted time.
        if (argStep != 0) {
            tag = logTag;
            builder = new StringBuilder();
            argDigits = "0";
            argStep = 0;
        } else {
            argStep += 9;
            tag = format;
            builder = null;
            format = null;
        }
        // Prefix key: prefixKey = 62 and prefixSeed = 12 << 2 = 48. triple becomes 3 + 3 + 3 = 9,
        // giving 57. The divisor is 12 + (12 + 12) = 36, so prefixSeed = 57 / 36 = 1 and the
        // prefix comes from e_2.b(62, 1, ...).
        int prefixKey;
        int prefixBase;
        if (Integer.parseInt(argDigits) != 0) {
            argStep += 7;
            shift = 1;
            prefixKey = 0;
            prefixBase = 0;
        } else {
            argStep += 13;
            prefixKey = 62;
            argDigits = "0";
            prefixBase = 12;
        }
        int prefixSeed;
        int prefixStep;
        if (argStep != 0) {
            prefixSeed = prefixBase << shift;
            argDigits = "0";
            prefixStep = 0;
        } else {
            prefixStep = argStep + 12;
            prefixSeed = 1;
            triple = 1;
        }
        int prefixStep2;
        if (Integer.parseInt(argDigits) != 0) {
            prefixStep2 = prefixStep + 11;
            digits = argDigits;
        } else {
            triple = triple + triple + triple;
            prefixStep2 = prefixStep + 14;
        }
        int prefixStep3;
        if (prefixStep2 != 0) {
            prefixSeed += triple;
            digits = "0";
            prefixStep3 = 0;
            base = 12;
        } else {
            prefixStep3 = prefixStep2 + 14;
            multiplier = 0;
        }
        int prefixDivisor;
        if (Integer.parseInt(digits) != 0) {
            prefixStep3 += 14;
            prefixDivisor = 1;
        } else {
            prefixDivisor = base + (multiplier + base);
            prefixStep3 += 10;
        }
        if (prefixStep3 != 0) {
            prefixSeed /= prefixDivisor;
            seed = e_2.a();
            prefixDivisor = seed;
        }
        String prefix = e_2.b(prefixKey, prefixSeed,
                seed * 4 % prefixDivisor == 0 ? "" : TextCatalog.decode(34, ""));
        if (Integer.parseInt("0") == 0) {
            builder.append(prefix);
            builder.append(format);
        }
        TextLogger.logDebug(tag, builder.toString());
        // The saved value is the shifted time with seconds zeroed, in milliseconds since the
        // epoch: the same instant that was logged.
        preferenceUtil.setLastRecordedTime(calendar.getTimeInMillis());
    }

    /**
     * Removes fragments under two tags once the manager holds more than five fragments, on API 26
     * and above. Exactly five fragments are removed in one transaction, and only when five
     * matching list positions are found. If the list runs out first, nothing is removed.
     */
    public void removeExcessFragments() {
        // The transaction is begun before the checks and is committed only on the removal path.
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            // The trigger is more than five fragments. With five or fewer, nothing happens.
            if (fragmentList.size() > 5) {
                int[] indexesToClean = new int[5];
                int indexesFound;
                if (Integer.parseInt("0") != 0) {
                    indexesToClean = null;
                    indexesFound = 1;
                } else {
                    indexesFound = 0;
                }
                Iterator<Fragment> iterator = fragmentList.iterator();
                int index = 0;
                // Collect the list positions of fragments whose tag matches one of the two decoded tags
                do {
                    // Running out of fragments before five matches are found ends the method with
                    // nothing removed. Example: seven fragments with three matches remove none.
                    if (!iterator.hasNext()) {
                        return;
                    }
                    Fragment fragment = iterator.next();
                    // A fragment with an empty tag is skipped but still advances index, so index
                    // always equals the fragment's position in fragmentList.
                    if (!fragment.getTag().isEmpty()) {
                        String tag = fragment.getTag();
                        // First tag: firstKey = 119, and firstSeed = 14 << 3 = 112. Adding 4 + 4
                        // gives 120, and dividing by 14 + 14 = 28 gives 4, so the tag compared is
                        // e_2.b(119, 4, ...).
                        int parsed = Integer.parseInt("0");
                        String digits = "0";
                        String stepDigits;
                        int firstKey;
                        int shift;
                        int shifted;
                        int step;
                        if (parsed != 0) {
                            step = 8;
                            stepDigits = "0";
                            firstKey = 0;
                            shift = 1;
                            shifted = 0;
                        } else {
                            step = 10;
                            shift = 3;
                            stepDigits = "0";
                            firstKey = 119;
                            shifted = 14;
                        }
                        int firstSeed;
                        int addendA;
                        int addendB;
                        if (step != 0) {
                            firstSeed = shifted << shift;
                            stepDigits = "0";
                            step = 0;
                            addendA = 4;
                            addendB = 4;
                        } else {
                            step += 14;
                            firstSeed = 1;
                            addendA = 1;
                            addendB = 1;
                        }
                        int half;
                        if (Integer.parseInt(stepDigits) != 0) {
                            step += 5;
                            half = 0;
                        } else {
                            firstSeed += addendA + addendB;
                            step += 5;
                            stepDigits = "0";
                            half = 14;
                        }
                        if (step != 0) {
                            firstSeed /= half + half;
                            stepDigits = "0";
                        }
                        int check;
                        int checkDivisor;
                        int checkFactor;
                        if (Integer.parseInt(stepDigits) != 0) {
                            check = 1;
                            checkDivisor = 1;
                            checkFactor = 1;
                        } else {
                            check = e_2.a();
                            checkDivisor = check;
                            checkFactor = 4;
                        }
                        if (tag.equals(e_2.b(firstKey, firstSeed,
                                check * checkFactor % checkDivisor == 0 ? ""
                                : ResourceHelper.decode(106, 58, "")))) {
                            // The position is recorded and the count moves on. A fragment matching
                            // both tags would be recorded twice.
                            indexesToClean[indexesFound] = index;
                            indexesFound++;
                        }
                        String secondTag = fragment.getTag();
                        // Second tag: secondKey = 113, and secondSeed = 14 × 11 = 154. termB
                        // becomes 4 + (4 + 4) = 12, giving 166. The divisor is 11 + (11 + 11) =
                        // 33, so secondSeed = 166 / 33 = 5 and the tag compared is e_2.b(113, 5,
                        // ...).
                        int parsed1 = Integer.parseInt("0");
                        int base = 11;
                        int secondStep;
                        String secondDigits;
                        int secondKey;
                        int factorA;
                        int factorB;
                        if (parsed1 != 0) {
                            secondStep = 9;
                            secondDigits = "0";
                            secondKey = 0;
                            factorA = 0;
                            factorB = 0;
                        } else {
                            factorA = 11;
                            secondDigits = "0";
                            factorB = 14;
                            secondKey = 113;
                            secondStep = 13;
                        }
                        int secondSeed;
                        int termA;
                        int termB;
                        if (secondStep != 0) {
                            secondSeed = factorB * factorA;
                            secondDigits = "0";
                            secondStep = 0;
                            termA = 4;
                            termB = 4;
                        } else {
                            secondStep += 11;
                            termA = 1;
                            secondSeed = 1;
                            termB = 1;
                        }
                        if (Integer.parseInt(secondDigits) != 0) {
                            secondStep += 10;
                            digits = secondDigits;
                        } else {
                            termB = termA + (termB + termA);
                            secondStep += 8;
                        }
                        int middle;
                        if (secondStep != 0) {
                            secondSeed += termB;
                            digits = "0";
                            middle = 11;
                            secondStep = 0;
                        } else {
                            secondStep += 12;
                            base = 0;
                            middle = 0;
                        }
                        int secondDivisor;
                        if (Integer.parseInt(digits) != 0) {
                            secondStep += 15;
                            secondDivisor = 1;
                        } else {
                            secondDivisor = base + (middle + base);
                            secondStep += 2;
                        }
                        int secondCheck;
                        if (secondStep != 0) {
                            secondSeed /= secondDivisor;
                            secondCheck = e_2.a();
                            secondDivisor = secondCheck;
                        } else {
                            secondCheck = 1;
                        }
                        if (secondTag.equals(e_2.b(secondKey, secondSeed,
                                secondCheck * 5 % secondDivisor == 0 ? "" : ResourceHelper.decode(79, 97, "")))) {
                            indexesToClean[indexesFound] = index;
                            indexesFound++;
                        }
                    }
                    // index advances for every fragment, matched or not, which keeps it in step
                    // with the iterator.
                    index++;
                } while (indexesFound != 5);
                // Fail safe: only remove when the last found index is still within the list
                if (indexesToClean[4] <= fragmentList.size() - 1) {
                    // All five removals go into one transaction and take effect together when it
                    // is committed.
                    for (int i = 0; i < indexesToClean.length; i++) {
                        mTransaction.remove(fragmentList.get(indexesToClean[i]));
                    }
                    mTransaction.commit();
                }
            }
        }
    }

    /**
     * Resets ETG-related scheduling after an ETG result. If the ETG page is shown, it only calls
     * applyDefaults() on that page. Otherwise it cancels alarm 0 through ScheduleHelper, logs and
     * saves the offset time through recordTimeOffset, and calls WorkManagerUtil.cancelWork(), in
     * that order.
     */
    public void startUpWork() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int step = 8;
        String digits = "0";
        String stepDigits = "0";
        int phase = 0;
        if (fragmentManager != null) {
            FragmentManager manager = getSupportFragmentManager();
            String tagDigits;
            int termA;
            int termB;
            int termC;
            int tagStep;
            // Lookup key: termA, termB and termC are 18, so tagKey = 54. Adding 4 + 4 gives 62.
            // The divisor is 4 + (4 + 4) = 12, so tagKey = 62 / 12 = 5, and the lookup uses
            // TextCatalog.decode(5, ...).
            if (Integer.parseInt("0") != 0) {
                tagDigits = "0";
                termA = 0;
                termB = 0;
                termC = 0;
                tagStep = 6;
            } else {
                termA = 18;
                tagStep = 13;
                tagDigits = "0";
                termB = 18;
                termC = 18;
            }
            int settingsSeed = 1;
            int tagKey;
            int addend;
            if (tagStep != 0) {
                tagKey = termC + (termA + termB);
                tagDigits = "0";
                tagStep = 0;
                addend = 4;
            } else {
                tagStep += 7;
                addend = 1;
                tagKey = 1;
            }
            int parsed = Integer.parseInt(tagDigits);
            int addC = 3;
            if (parsed != 0) {
                tagStep += 7;
            } else {
                tagKey += addend + addend;
                tagStep += 3;
                tagDigits = "0";
            }
            int keyStart = 14;
            int divStep;
            int divTerm;
            if (tagStep != 0) {
                tagDigits = "0";
                divStep = 0;
                divTerm = 4;
            } else {
                divStep = tagStep + 14;
                divTerm = 1;
            }
            int divTermA;
            int divTermB = divTermA = divTerm;
            if (Integer.parseInt(tagDigits) != 0) {
                divStep += 13;
            } else {
                tagKey /= divTermA + (divTerm + divTermB);
                divStep += 7;
            }
            int check;
            int checkDivisor;
            int checkFactor;
            if (divStep != 0) {
                check = TextCatalog.seed();
                checkDivisor = check;
                checkFactor = 3;
            } else {
                check = 1;
                checkDivisor = 1;
                checkFactor = 1;
            }
            // With the ETG page shown, its defaults are applied and none of the cancelling below
            // runs.
            if (manager.findFragmentByTag(TextCatalog.decode(tagKey, check * checkFactor % checkDivisor == 0 ? "" : TextTable.decode("", 53, 15))) instanceof EtgFragment) {
                FragmentManager settingsManager = getSupportFragmentManager();
                String keyDigits;
                int settingsKey;
                // Second key: settingsKey = 132, plus 3 + (3 + 3) gives 141. The divisor is 11 +
                // (11 + 11) = 33, so settingsKey = 141 / 33 = 4, and the fragment is fetched with
                // TextCatalog.decode(4, ...) before applyDefaults() is called on it.
                if (Integer.parseInt("0") != 0) {
                    keyDigits = "0";
                    keyStart = 15;
                    settingsKey = 1;
                } else {
                    settingsKey = 132;
                    keyDigits = "0";
                }
                int keyStep;
                int addA;
                int addB;
                if (keyStart != 0) {
                    keyDigits = "0";
                    keyStep = 0;
                    addA = 3;
                    addB = 3;
                } else {
                    keyStep = keyStart + 6;
                    addA = 1;
                    addB = 1;
                    addC = 1;
                }
                if (Integer.parseInt(keyDigits) != 0) {
                    keyStep += 13;
                    digits = keyDigits;
                } else {
                    settingsKey += addB + (addC + addA);
                    keyStep += 9;
                }
                int divC = 11;
                int divA;
                int keyStep2;
                if (keyStep != 0) {
                    divA = 11;
                    keyStep2 = 0;
                    phase = 11;
                } else {
                    keyStep2 = keyStep + 11;
                    stepDigits = digits;
                    divC = 0;
                    divA = 0;
                }
                int keyStep3;
                if (Integer.parseInt(stepDigits) != 0) {
                    keyStep3 = keyStep2 + 8;
                } else {
                    settingsKey /= divA + (phase + divC);
                    keyStep3 = keyStep2 + 4;
                }
                int factor;
                int divisor;
                if (keyStep3 != 0) {
                    settingsSeed = TextCatalog.seed();
                    factor = 5;
                    divisor = settingsSeed;
                } else {
                    factor = 1;
                    divisor = 1;
                }
                ((EtgFragment) settingsManager.findFragmentByTag(TextCatalog.decode(settingsKey,
                        settingsSeed * factor % divisor != 0 ? TextTable.decode("", 66, 111) : ""))).applyDefaults();
                return;
            }
        }
        Context applicationContext = getApplicationContext();
        // parseInt("0") is 0, so preferences and scheduleHelper are set and step becomes 2, which
        // leads to cancelAlarm(0).
        int parsed = Integer.parseInt("0");
        WorkManagerUtil workManagerUtil = null;
        String workDigits;
        PreferenceUtil preferences;
        ScheduleHelper scheduleHelper;
        if (parsed != 0) {
            workDigits = "0";
            preferences = null;
            scheduleHelper = null;
        } else {
            preferences = PreferenceUtil.getInstance(applicationContext);
            scheduleHelper = new ScheduleHelper(getApplicationContext());
            step = 2;
            workDigits = "0";
        }
        if (step != 0) {
            scheduleHelper.cancelAlarm(0);
        } else {
            phase = step + 13;
            stepDigits = workDigits;
        }
        if (Integer.parseInt(stepDigits) != 0) {
            phase += 7;
        } else {
            // recordTimeOffset runs after the alarm is cancelled, and phase ends at 0 + 7 = 7.
            recordTimeOffset(preferences);
            phase += 7;
        }
        (phase != 0 ? new WorkManagerUtil(getApplication()) : workManagerUtil).cancelWork();
    }

    /**
     * Mark menu icon according to the specified index and mark to select.
     *
     * @param index Specifies icons to mark
     */
    void changeSelectedTabIcon(int index) {
        VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
        PreferenceUtil preferenceUtil = null;
        ImageView etgIcon = null, rmdIcon = null, historyIcon = null, findCarIcon = null, alertIcon = null;
        View tab1Bar = null, tab2Bar = null, tab3Bar = null, tab4Bar = null, tab5Bar = null;

        // Every call starts from a clean bar. All five bars get menubar_base, and all icons get
        // their plain image, with the alert icon taking its new variant when the notice flag is
        // set.
        preferenceUtil = PreferenceUtil.getInstance(this);
        etgIcon = findViewById(R.id.tab1);
        rmdIcon = findViewById(R.id.tab2);
        historyIcon = findViewById(R.id.tab3);
        findCarIcon = findViewById(R.id.tab4);
        alertIcon = findViewById(R.id.tab5);
        tab1Bar = (ImageView) findViewById(R.id.bar1);
        tab2Bar = (ImageView) findViewById(R.id.bar2);
        tab3Bar = (ImageView) findViewById(R.id.bar3);
        tab4Bar = (ImageView) findViewById(R.id.bar4);
        tab5Bar = (ImageView) findViewById(R.id.bar5);
        tab1Bar.setBackgroundResource(R.drawable.menubar_base);
        tab2Bar.setBackgroundResource(R.drawable.menubar_base);
        tab3Bar.setBackgroundResource(R.drawable.menubar_base);
        tab4Bar.setBackgroundResource(R.drawable.menubar_base);
        tab5Bar.setBackgroundResource(R.drawable.menubar_base);

        etgIcon.setImageResource(R.drawable.menuic_etg);
        rmdIcon.setImageResource(R.drawable.menuic_rmd);
        historyIcon.setImageResource(R.drawable.menuic_history);
        findCarIcon.setImageResource(R.drawable.menuic_finder);
        // The notice flag chooses between menuic_alert_new and menuic_alert, the same rule
        // updateAlertIcon applies.
        alertIcon.setImageResource(preferenceUtil.getNoticeFlag() ? R.drawable.menuic_alert_new : R.drawable.menuic_alert);

        // If vehicle information has not been updated yet, process only with initial values
        if (vehicleInfo != null) {

            // Change to disabled icon if there is no ETG function for vehicle
            if (vehicleInfo.getETGFunction() == VehicleInfo.CodingInformationETGState.NotPresent) {
                if(etgIcon != null) {
                    etgIcon.setImageResource(R.drawable.menuic_etg_disable);
                }

            }

            // Change to disabled icon if there is no head lamp on/off function for vehicle
            if (vehicleInfo.getHeadLampOnState() == VehicleInfo.CodingInformationState.NotPresent) {
                // Vehicle capabilities are applied after the plain icons, so a missing function
                // replaces the plain icon with its disabled one.
                findCarIcon.setImageResource(R.drawable.menuic_finder_disable);
            }
        }

        // Mark the icon of screen to select
        if (index == 1) {
            // The selected icon is set last, so it replaces a disabled icon from above: index 4
            // shows menuic_finder_on even when the head lamp state is NotPresent. An index outside
            // 1 to 5 leaves every tab unselected.
            etgIcon.setImageResource(R.drawable.menuic_etg_on);
            tab1Bar.setBackgroundResource(R.drawable.menubar_active);
        } else if (index == 2) {
            rmdIcon.setImageResource(R.drawable.menuic_rmd_on);
            tab2Bar.setBackgroundResource(R.drawable.menubar_active);
        } else if (index == 3) {
            historyIcon.setImageResource(R.drawable.menuic_history_on);
            tab3Bar.setBackgroundResource(R.drawable.menubar_active);
        } else if (index == 4) {
            findCarIcon.setImageResource(R.drawable.menuic_finder_on);
            tab4Bar.setBackgroundResource(R.drawable.menubar_active);
        } else if (index == 5) {
            alertIcon.setImageResource(
                    preferenceUtil.getNoticeFlag() ? R.drawable.menuic_alert_on_new : R.drawable.menuic_alert_on);
            tab5Bar.setBackgroundResource(R.drawable.menubar_active);
        }
    }

    /**
     * Change the locale to match the language setting
     * @param base Base context
     */
    @Override
    protected void attachBaseContext(final android.content.Context base) {
        // The configuration is built before super.attachBaseContext, because the activity's
        // resources come from the context passed up here. The language index is read through the
        // raw base context.
        Configuration configuration = base.getResources().getConfiguration();
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(base);
        int langIndex = preferenceUtil.readZeroIntPref();
        Locale locale = getLocaleForIndex(langIndex);
        // getLocaleForIndex has already set the default. Setting it again here and in the
        // configuration makes both the JVM default and the new context's resources use the chosen
        // locale.
        Locale.setDefault(locale);
        configuration.setLocale(locale);

        // createConfigurationContext returns a new context whose resources use the changed
        // configuration. ContextWrapperUtil.wrap is applied to it before it becomes the base.
        Context contextWithLocale = base.createConfigurationContext(configuration);

        super.attachBaseContext(ContextWrapperUtil.wrap(contextWithLocale));
    }

    /**
     * Change the icon on the alert tab according to the current state
     */
    public void updateAlertIcon() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(this);
        FragmentManager manager = getSupportFragmentManager();

        if (manager.findFragmentByTag(TagDecoder.decode("", 4)) instanceof WaitingFragment) {
            // Don't update the alert tab icon while this fragment is shown
            return;
        }

        // A screen without the tab5 view has no alert tab to draw.
        ImageView alertTabIcon = findViewById(R.id.tab5);

        if (null == alertTabIcon) {
            return;
        }

        // There are three outcomes for each flag value. A tab that is not clickable gets the
        // _disable icon, MainActivity with a NoticeListFragment under its tag gets the _on icon,
        // and anything else gets the plain icon. The flag picks the _new family. Example: flag
        // set, tab clickable, in an activity other than MainActivity gives menuic_alert_new.
        if (preferenceUtil.getNoticeFlag()) {
            if (!alertTabIcon.isClickable()) {    // Tab is not clickable
                alertTabIcon.setImageResource(R.drawable.menuic_alert_new_disable);
            } else if (this instanceof MainActivity) {
                manager = getSupportFragmentManager();
                if (manager.findFragmentByTag(TagDecoder.decode("", 5)) instanceof NoticeListFragment) {    // Display menu icon for selected state
                    alertTabIcon.setImageResource(R.drawable.menuic_alert_on_new);
                } else {    // Display menu icon for non-selected state
                    alertTabIcon.setImageResource(R.drawable.menuic_alert_new);
                }
            } else {    // Display menu icon for non-selected state
                alertTabIcon.setImageResource(R.drawable.menuic_alert_new);
            }
        } else {
            if (!alertTabIcon.isClickable()) {    // Tab is not clickable
                alertTabIcon.setImageResource(R.drawable.menuic_alert_disable);
            } else if (this instanceof MainActivity) {
                manager = getSupportFragmentManager();
                if (manager.findFragmentByTag(TagDecoder.decode("", 2)) instanceof NoticeListFragment) {    // Display menu icon for selected state
                    alertTabIcon.setImageResource(R.drawable.menuic_alert_on);
                } else {    // Display menu icon for non-selected state
                    alertTabIcon.setImageResource(R.drawable.menuic_alert);
                }
            } else {    // Display menu icon for non-selected state
                alertTabIcon.setImageResource(R.drawable.menuic_alert);
            }
        }

    }


    @Override
    public void onReceiveNotification(Intent intent, Const.ResponseType responseType,
                                      ReadCarWhatsNewResult readCarWhatsNew) {

        // Intents are told apart by action first, each action string coming from
        // ActionDecoder.decode. Only an intent with none of the three actions is handled by
        // responseType.
        if (ActionDecoder.decode("", 2).equals(intent.getAction())) {
            handleReservationTimeout();
        } else if (ActionDecoder.decode("", 5).equals(intent.getAction())) {
            handleIntent(intent);
        } else if (ActionDecoder.decode("", 3).equals(intent.getAction())) {
            showNotificationDialog(AssistUtil.AssistState.ACTION_RECEIVED);
        } else {
            // With no matching action and no response type, there is nothing to act on.
            if (null == responseType) {
                return;
            }
            if (responseType.equals(Const.ResponseType.ReadCarWhatsNew)) {
                // Only a Success status is handled. Other statuses of a ReadCarWhatsNew response
                // change nothing here.
                if (readCarWhatsNew.getReadCarWhatsNewResult().equals(ReadCarWhatsNewResult.Status.Success) ) {
                    VehicleInfo info = readCarWhatsNew.getVehicleInfo();
                    if (null == info) {
                        // Load the last received vehicle info
                        info = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
                    }
                    if (null != info) {
                        // Tabs and the alert icon are drawn first. handleEtgActuationInProgress
                        // may then start MainActivity and finish this activity, or swap in the
                        // remote control page, and refreshState brings the header and buttons up
                        // to date afterwards.
                        updateTabIcons(info);
                        updateAlertIcon();
                        handleEtgActuationInProgress(info);
                        refreshState();
                        // Update if assist is needed
                        AssistUtil.AssistState state = AssistUtil.getAssistState(this, true, info);
                        if (AssistUtil.AssistState.NONE != state) {
                            String assistMessage = AssistUtil.getAssistMessage(this, state);
                            NewRemoteApplication app = (NewRemoteApplication)getApplicationContext();
                            // Dialogs appear only while the application reports itself in the
                            // foreground, so a result received in the background shows none here.
                            // refreshTopFragment runs first, so an open ETG page is current
                            // beneath the dialog. Assist-dialog states go to showAssistDialog,
                            // status-dialog states to showStatusDialog with the message, and the
                            // rest to showNotificationDialog.
                            if (app.isAppForeground()) {
                                refreshTopFragment();
                                if (AssistUtil.isAssistDialogState(state)) {
                                    showAssistDialog(state);
                                } else if (AssistUtil.isStatusDialogState(state)) {
                                    showStatusDialog(assistMessage, state);
                                } else {
                                    showNotificationDialog(state);
                                }
                            }
                        }
                        PreferenceUtil pref = PreferenceUtil.getInstance(getApplicationContext());
                        // After the first successful read with VehicleInfo, the initial-state and
                        // initial-notification flags are both cleared. Later reads find
                        // isInitialState false and skip this.
                        if (pref.isInitialState()) {
                            pref.setInitialState(false);
                            pref.setInitialNotification(false);
                        }
                    }
                }
            } else if (responseType.equals(Const.ResponseType.ErrorResponse)) {
                // Failed to get vehicle info, so using information previously retrieved.
                if (readCarWhatsNew.getReadCarWhatsNewResult().equals(ReadCarWhatsNewResult.Status.Success) ) {
                    VehicleInfo info = readCarWhatsNew.getVehicleInfo();
                    if (null == info) {
                        // Load the last received vehicle info
                        info = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
                    }
                    if (null != info) {
                        // Update if assist is needed
                        AssistUtil.AssistState state = AssistUtil.getAssistState(this, true, info);
                        // With no assist state, nothing is shown.
                        if (AssistUtil.AssistState.NONE == state) {
                            return;
                        }
                        String assistMessage = AssistUtil.getAssistMessage(this, state);
                        if (((NewRemoteApplication) getApplicationContext()).isAppForeground()) {
                            if (((NewRemoteApplication) getApplicationContext()).isAppForeground()) {
                                if (AssistUtil.isAssistDialogState(state)) {
                                    showAssistDialog(state);
                                } else if (AssistUtil.isStatusDialogState(state)) {
                                    showStatusDialog(assistMessage, state);
                                } else {
                                    showNotificationDialog(state);
                                }
                            }
                        }
                    }
                }
            }
        }

    }




    // The fragment tag is decoded at run time before the lookup.
    public boolean isMainFragmentShowing() {
        if (this instanceof MainActivity) {
            FragmentManager fm = getSupportFragmentManager();
            // Tag key: key = 110 + 6 = 116. The divisor is 10 + (10 + 10) = 30, so key = 116 / 30
            // = 3, and with shift 62 the lookup uses StringDecoder.decode(3, 62, ...). The result
            // is true only in MainActivity with a RemoteControlFragment under that tag.
            String seedText = "0";
            int key;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                key = 110;
            }
            int parsed = Integer.parseInt("0");
            int step = 10;
            int base;
            int offset;
            String pendingText;
            if (parsed != 0) {
                base = 0;
                offset = 0;
                pendingText = "0";
            } else {
                key += 6;
                pendingText = "0";
                offset = 10;
                step = 3;
                base = 10;
            }
            int divisor;
            if (step != 0) {
                divisor = base + (offset + base);
            } else {
                divisor = 1;
                seedText = pendingText;
            }
            int shift;
            int seed;
            if (Integer.parseInt(seedText) != 0) {
                shift = 0;
                seed = 1;
            } else {
                key /= divisor;
                seed = StringDecoder.seed();
                shift = 62;
            }
            if (fm.findFragmentByTag(StringDecoder.decode(key, shift, seed * 5 % seed == 0 ? "" : TextCatalog.decode(90, ""))) instanceof RemoteControlFragment) {
                return true;
            }
        }
        return false;
    }

    // Shows the message dialog that matches the received state.
    public void showNotificationDialog(AssistUtil.AssistState receive) {
        // Any sound from an earlier alert is stopped before the new dialog is built.
        resetAlert();
        int step;
        ConfirmDialogFragment3 dialog;
        // parseInt("0") is 0, so a new dialog is created and step becomes 3. A do-nothing OK
        // listener is then set, which the branches below replace when OK should act.
        if (Integer.parseInt("0") != 0) {
            step = 6;
            dialog = null;
        } else {
            dialog = new ConfirmDialogFragment3();
            step = 3;
        }
        if (step != 0) {
            dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                @Override
                public void onOKClick(boolean isUserSetManualRemoteHelp) {

                }
            });
        } else {
            dialog = null;
        }
        // Every branch fills the bundle the same way: a blank string and a message resource under
        // two keys from e_2.b, and the integer 2 under a third. Only the e_2.b arguments for the
        // keys differ between branches.
        Bundle args = new Bundle();
        // CANCEL_TIME_OUT: startUpWork resets scheduling, the dialog stays cancelable, and the
        // alert plays inside this branch. The shared alert call at the end of the else branch is
        // never reached from here.
        if (AssistUtil.AssistState.CANCEL_TIME_OUT == receive) {
            startUpWork();
            int titleSeed = e_2.a();
            args.putString(e_2.b(97, 5, titleSeed * 2 % titleSeed != 0 ? TextBundle.decode("", 2) : ""), "");
            int messageSeed = e_2.a();
            args.putString(e_2.b(118, 4, messageSeed * 3 % messageSeed == 0 ? "" : TextDecoder.decode(44, "")), getString(R.string.p_etg_cancel_time_out));
            int typeSeed = e_2.a();
            args.putInt(e_2.b(45, 5, typeSeed * 4 % typeSeed != 0 ? StringDecoder.decode(59, 29, "") : ""), 2);
            dialog.setArguments(args);
            FragmentManager manager = getSupportFragmentManager();
            int tagSeed = e_2.a();
            dialog.show(manager, e_2.b(10, 5, tagSeed * 2 % tagSeed == 0 ? "" : StringDecoder.decode(80, 98, "")));
            Context context;
            BaseActivity activity;
            // parseInt("0") is 0, so context is the application context and activity is this.
            if (Integer.parseInt("0") != 0) {
                context = null;
                activity = null;
            } else {
                context = getApplicationContext();
                activity = this;
            }
            activity.playNotificationAlert(context);
            // The listener is replaced after show() with another one that also does nothing.
            dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                @Override
                public void onOKClick(boolean isUserSetManualRemoteHelp) {

                }
            });
        } else {
            ConfirmDialogFragment3.OkListener listener;
            // UNLOCK_FAIL: a non-cancelable dialog whose OK opens the ETG page through openMain,
            // but only while a WaitingFragment is still found.
            if (AssistUtil.AssistState.UNLOCK_FAIL == receive) {
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(15, 3, titleSeed * 4 % titleSeed != 0 ? TextTable.decode("", 25, 101) : ""), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(47, 4, messageSeed * 5 % messageSeed != 0 ? TextDecoder.decode(70, "") : ""), getString(R.string.p_etg_unlock_fail));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(106, 1, typeSeed * 5 % typeSeed != 0 ? TextCatalog.decode(125, "") : ""), 2);
                if (Integer.parseInt("0") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(60, 3, tagSeed * 3 % tagSeed == 0 ? "" : TextBundle.decode("", 112)));
                if (Integer.parseInt("0") == 0) {
                    listener = new ConfirmDialogFragment3.OkListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            // Lookup key: base = 8, so key = 8 + (8 << 2) = 40. factor 3 adds 3 +
                            // 3 + 3, giving 49. The divisor is 8 + (8 + 8) = 24, so key = 49 / 24
                            // = 2, and with shift 17 the lookup uses StringDecoder.decode(2, 17,
                            // ...).
                            String seedText = "0";
                            int parsed = Integer.parseInt("0");
                            String carriedText = "0";
                            int divisorPart = 8;
                            int shift = 0;
                            int state;
                            FragmentManager fm;
                            int base;
                            String stepText;
                            if (parsed != 0) {
                                state = 9;
                                fm = null;
                                stepText = "0";
                                base = 0;
                            } else {
                                fm = BaseActivity.this.getSupportFragmentManager();
                                stepText = "0";
                                state = 8;
                                base = 8;
                            }
                            int seed = 1;
                            int key;
                            if (state != 0) {
                                key = base + (base << 2);
                                stepText = "0";
                                state = 0;
                            } else {
                                state += 5;
                                key = 1;
                            }
                            int factor;
                            if (Integer.parseInt(stepText) != 0) {
                                state += 13;
                                factor = 1;
                            } else {
                                state += 15;
                                factor = 3;
                                stepText = "0";
                            }
                            int factorCopy;
                            int factorTwin = factorCopy = factor;
                            if (state != 0) {
                                key += factorCopy + (factor + factorTwin);
                                stepText = "0";
                                state = 0;
                            } else {
                                state += 14;
                            }
                            int divisorLeft;
                            int divisorRight;
                            if (Integer.parseInt(stepText) != 0) {
                                state += 14;
                                divisorPart = 0;
                                divisorLeft = 0;
                                divisorRight = 0;
                                carriedText = stepText;
                            } else {
                                state += 6;
                                divisorLeft = 8;
                                divisorRight = 8;
                            }
                            if (state != 0) {
                                key /= divisorRight + (divisorPart + divisorLeft);
                            } else {
                                seedText = carriedText;
                            }
                            if (Integer.parseInt(seedText) == 0) {
                                seed = StringDecoder.seed();
                                shift = 17;
                            }
                            if (fm.findFragmentByTag(StringDecoder.decode(key, shift, seed * 2 % seed == 0 ? "" : ResourceHelper.decode(98, 76, ""))) instanceof WaitingFragment) {
                                BaseActivity.this.openMain();
                            }
                        }
                    };
                    dialog.setOkListener(listener);
                }
            } else if (AssistUtil.AssistState.STOP_OPERATE_HIT == receive) {
                // STOP_OPERATE_HIT: a non-cancelable dialog whose OK always calls openMain.
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(7, 4, titleSeed * 4 % titleSeed == 0 ? "" : StringDecoder.decode(90, 73, "")), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(82, 1, messageSeed * 2 % messageSeed != 0 ? e_2.b(7, 41, "") : ""), getString(R.string.p_etg_stop_operate_hit));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(27, 4, typeSeed * 4 % typeSeed != 0 ? TextDecoder.decode(69, "") : ""), 2);
                if (Integer.parseInt("0") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(39, 4, tagSeed * 4 % tagSeed == 0 ? "" : e_2.b(7, 40, "")));
                if (Integer.parseInt("0") == 0) {
                    listener = new ConfirmDialogFragment3.OkListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            BaseActivity.this.openMain();
                        }
                    };
                    dialog.setOkListener(listener);
                }
            } else if (AssistUtil.AssistState.STOP_OPERATE == receive) {
                // STOP_OPERATE: the same pattern as STOP_OPERATE_HIT with its own message, so OK
                // always calls openMain.
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(101, 6, titleSeed * 5 % titleSeed == 0 ? "" : CharDecoder.decode("", 7)), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(30, 5, messageSeed * 5 % messageSeed != 0 ? TextDecoder.decode(65, "") : ""), getString(R.string.p_etg_stop_operate));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(116, 3, typeSeed * 5 % typeSeed != 0 ? TextTable.decode("", 103, 81) : ""), 2);
                if (Integer.parseInt("0") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(65, 6, tagSeed * 4 % tagSeed == 0 ? "" : TextBundle.decode("", 125)));
                if (Integer.parseInt("0") == 0) {
                    listener = new ConfirmDialogFragment3.OkListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            BaseActivity.this.openMain();
                        }
                    };
                    dialog.setOkListener(listener);
                }
            } else if (AssistUtil.AssistState.MAIN_SWITCH_ON == receive) {
                // MAIN_SWITCH_ON: a non-cancelable dialog whose OK calls openMain only while a
                // WaitingFragment is found.
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(74, 5, titleSeed * 3 % titleSeed == 0 ? "" : TextTable.decode("", 21, 77)), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(14, 2, messageSeed * 5 % messageSeed != 0 ? TextTable.decode("", 84, 67) : ""), getString(R.string.p_etg_main_switch_on));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(8, 4, typeSeed * 3 % typeSeed != 0 ? StringUnscrambler.decode("", 14, 35) : ""), 2);
                if (Integer.parseInt("0") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(64, 2, tagSeed * 5 % tagSeed != 0 ? CharDecoder.decode("", 57) : ""));
                if (Integer.parseInt("0") == 0) {
                    listener = new ConfirmDialogFragment3.OkListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            // Lookup key: key = 12 + 12 = 24. addend = 12 << 2 = 48 brings it to
                            // 72, and 4 << 2 = 16 brings it to 88. The divisor is 12 << 2 = 48, so
                            // key = 88 / 48 = 1, and the lookup uses TextDecoder.decode(1, ...).
                            String seedText = "0";
                            int parsed = Integer.parseInt("0");
                            int divisorPart = 12;
                            String carriedText = "0";
                            FragmentManager fm;
                            String stepText;
                            int state;
                            int base;
                            int offset;
                            if (parsed != 0) {
                                fm = null;
                                stepText = "0";
                                state = 8;
                                base = 0;
                                offset = 0;
                            } else {
                                fm = BaseActivity.this.getSupportFragmentManager();
                                state = 13;
                                base = 12;
                                offset = 12;
                                stepText = "0";
                            }
                            int seed = 1;
                            int key;
                            int counter;
                            if (state != 0) {
                                key = offset + base;
                                stepText = "0";
                                counter = 0;
                            } else {
                                counter = state + 13;
                                base = 0;
                                key = 1;
                            }
                            int addend;
                            if (Integer.parseInt(stepText) != 0) {
                                counter += 6;
                                addend = 1;
                            } else {
                                addend = base << 2;
                                counter += 11;
                                stepText = "0";
                            }
                            int shift;
                            if (counter != 0) {
                                key += addend;
                                stepText = "0";
                                counter = 0;
                                addend = 4;
                                shift = 2;
                            } else {
                                counter += 11;
                                shift = 1;
                            }
                            if (Integer.parseInt(stepText) != 0) {
                                counter += 4;
                                divisorPart = 0;
                                carriedText = stepText;
                            } else {
                                key += addend << shift;
                                counter += 10;
                            }
                            if (counter != 0) {
                                key /= divisorPart << 2;
                            } else {
                                seedText = carriedText;
                            }
                            int factor;
                            int modulus;
                            if (Integer.parseInt(seedText) != 0) {
                                factor = 1;
                                modulus = 1;
                            } else {
                                seed = TextDecoder.seed();
                                factor = 5;
                                modulus = seed;
                            }
                            if (fm.findFragmentByTag(TextDecoder.decode(key, seed * factor % modulus == 0 ? "" : StringDecoder.decode(45, 8, ""))) instanceof WaitingFragment) {
                                BaseActivity.this.openMain();
                            }
                        }
                    };
                    dialog.setOkListener(listener);
                }
            } else if (AssistUtil.AssistState.RECOMMEND_CHECK != receive) {
                FragmentManager manager;
                String tag;
                // CANCEL_ENGINE_ON and ENGINE_ON_CANCELLED share one cancelable dialog, built in
                // this block's else.
                if (AssistUtil.AssistState.CANCEL_ENGINE_ON != receive && AssistUtil.AssistState.ENGINE_ON_CANCELLED != receive) {
                    if (AssistUtil.AssistState.CANCEL_OPEN_TAILGATE != receive) {
                        if (AssistUtil.AssistState.STOP_CONNECTION_ERROR == receive) {
                            // STOP_CONNECTION_ERROR: a non-cancelable dialog whose OK runs
                            // startUpWork again instead of changing the page.
                            startUpWork();
                            int titleSeed = e_2.a();
                            args.putString(e_2.b(6, 6, titleSeed * 2 % titleSeed != 0 ? TextDecoder.decode(39, "") : ""), "");
                            int messageSeed = e_2.a();
                            args.putString(e_2.b(46, 2, messageSeed * 5 % messageSeed != 0 ? StringCipher.decode("", 33, 86) : ""), getString(R.string.p_etg_stop_connection_error));
                            int typeSeed = e_2.a();
                            args.putInt(e_2.b(55, 4, typeSeed * 2 % typeSeed != 0 ? CharDecoder.decode("", 13) : ""), 2);
                            if (Integer.parseInt("0") == 0) {
                                dialog.setArguments(args);
                            }
                            dialog.setCancelable(false);
                            FragmentManager dialogManager = getSupportFragmentManager();
                            int tagSeed = e_2.a();
                            dialog.show(dialogManager, e_2.b(85, 3, tagSeed * 5 % tagSeed == 0 ? "" : CharDecoder.decode("", 111)));
                            if (Integer.parseInt("0") == 0) {
                                listener = new ConfirmDialogFragment3.OkListener() {
                                    @Override
                                    public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        BaseActivity.this.startUpWork();
                                    }
                                };
                                dialog.setOkListener(listener);
                            }
                        } else if (AssistUtil.AssistState.NOT_COMPLETE_TAILGATE == receive) {
                            // NOT_COMPLETE_TAILGATE: a non-cancelable dialog whose OK always calls
                            // openMain.
                            startUpWork();
                            int titleSeed = e_2.a();
                            args.putString(e_2.b(102, 1, titleSeed * 4 % titleSeed == 0 ? "" : TextCatalog.decode(7, "")), "");
                            int messageSeed = e_2.a();
                            args.putString(e_2.b(49, 2, messageSeed * 4 % messageSeed == 0 ? "" : TextBundle.decode("", 47)), getString(R.string.p_etg_not_complete_tailgate));
                            int typeSeed = e_2.a();
                            args.putInt(e_2.b(21, 5, typeSeed * 5 % typeSeed == 0 ? "" : TextCatalog.decode(20, "")), 2);
                            if (Integer.parseInt("0") == 0) {
                                dialog.setArguments(args);
                            }
                            dialog.setCancelable(false);
                            FragmentManager dialogManager = getSupportFragmentManager();
                            int tagSeed = e_2.a();
                            dialog.show(dialogManager, e_2.b(98, 5, tagSeed * 3 % tagSeed == 0 ? "" : e_2.b(108, 10, "")));
                            if (Integer.parseInt("0") == 0) {
                                listener = new ConfirmDialogFragment3.OkListener() {
                                    @Override
                                    public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        BaseActivity.this.openMain();
                                    }
                                };
                                dialog.setOkListener(listener);
                            }
                        } else {
                            // AUTO_LOCK_FAIL and AUTO_LOCK_ERROR share the dialog after this
                            // block. The remaining states are sorted inside it.
                            if (AssistUtil.AssistState.AUTO_LOCK_FAIL != receive && AssistUtil.AssistState.AUTO_LOCK_ERROR != receive) {
                                FragmentManager dialogManager;
                                String dialogTag;
                                // CANCEL_REQUEST_TIME_OUT and CONNECTION_ERROR build cancelable
                                // dialogs with do-nothing OK listeners and share the show() below.
                                // Both return without the alert sound.
                                if (AssistUtil.AssistState.CANCEL_REQUEST_TIME_OUT == receive) {
                                    startUpWork();
                                    dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                                        @Override
                                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        }
                                    });
                                    int titleSeed = e_2.a();
                                    args.putString(e_2.b(22, 5, titleSeed * 5 % titleSeed != 0 ? TextTable.decode("", 64, 125) : ""), "");
                                    int messageSeed = e_2.a();
                                    args.putString(e_2.b(74, 2, messageSeed * 5 % messageSeed != 0 ? StringUnscrambler.decode("", 56, 68) : ""), getString(R.string.p_etg_cancel_request_time_out));
                                    int typeSeed = e_2.a();
                                    args.putInt(e_2.b(36, 4, typeSeed * 5 % typeSeed != 0 ? ResourceHelper.decode(5, 79, "") : ""), 2);
                                    dialog.setArguments(args);
                                    dialogManager = getSupportFragmentManager();
                                    int tagSeed = e_2.a();
                                    dialogTag = e_2.b(97, 1, tagSeed * 5 % tagSeed != 0 ? TextCatalog.decode(8, "") : "");
                                } else {
                                    if (AssistUtil.AssistState.CONNECTION_ERROR != receive) {
                                        // COMMON_ERROR records an ETG_CommonError history entry,
                                        // shows its dialog and redraws the alert icon, then
                                        // returns without the alert sound.
                                        if (AssistUtil.AssistState.COMMON_ERROR == receive) {
                                            startUpWork();
                                            ReceiveHistoryUtil.HistoryType type;
                                            Context context;
                                            if (Integer.parseInt("0") != 0) {
                                                type = null;
                                                context = null;
                                            } else {
                                                context = getApplicationContext();
                                                type = ReceiveHistoryUtil.HistoryType.ETG_CommonError;
                                            }
                                            ReceiveHistoryUtil.addHistory(context, type, Calendar.getInstance());
                                            dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                                                @Override
                                                public void onOKClick(boolean isUserSetManualRemoteHelp) {

                                                }
                                            });
                                            int titleSeed = e_2.a();
                                            args.putString(e_2.b(21, 4, titleSeed * 5 % titleSeed != 0 ? TextTable.decode("", 92, 111) : ""), "");
                                            int messageSeed = e_2.a();
                                            args.putString(e_2.b(33, 4, messageSeed * 3 % messageSeed != 0 ? StringCipher.decode("", 105, 120) : ""), getString(R.string.p_etg_common_error));
                                            int typeSeed = e_2.a();
                                            args.putInt(e_2.b(67, 5, typeSeed * 4 % typeSeed == 0 ? "" : TextDecoder.decode(73, "")), 2);
                                            dialog.setArguments(args);
                                            FragmentManager errorManager = getSupportFragmentManager();
                                            int tagSeed = e_2.a();
                                            dialog.show(errorManager, e_2.b(32, 2, tagSeed * 4 % tagSeed == 0 ? "" : TextCatalog.decode(72, "")));
                                            updateAlertIcon();
                                        }
                                        // Any state not matched above returns here. For those
                                        // states only resetAlert has run, and no dialog is shown.
                                        return;
                                    }
                                    startUpWork();
                                    dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                                        @Override
                                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        }
                                    });
                                    int titleSeed = e_2.a();
                                    args.putString(e_2.b(73, 4, titleSeed * 4 % titleSeed != 0 ? ResourceHelper.decode(39, 112, "") : ""), "");
                                    int messageSeed = e_2.a();
                                    args.putString(e_2.b(2, 4, messageSeed * 2 % messageSeed != 0 ? TextDecoder.decode(105, "") : ""), getString(R.string.p_etg_connection_error));
                                    int typeSeed = e_2.a();
                                    args.putInt(e_2.b(50, 5, typeSeed * 4 % typeSeed == 0 ? "" : TextBundle.decode("", 55)), 2);
                                    dialog.setArguments(args);
                                    dialogManager = getSupportFragmentManager();
                                    int tagSeed = e_2.a();
                                    dialogTag = e_2.b(70, 4, tagSeed * 4 % tagSeed != 0 ? TextBundle.decode("", 54) : "");
                                }
                                dialog.show(dialogManager, dialogTag);
                                return;
                            }
                            // AUTO_LOCK_FAIL and AUTO_LOCK_ERROR: a non-cancelable dialog whose OK
                            // calls openMain only while a WaitingFragment is found.
                            startUpWork();
                            int titleSeed = e_2.a();
                            args.putString(e_2.b(54, 3, titleSeed * 3 % titleSeed == 0 ? "" : StringUnscrambler.decode("", 86, 124)), "");
                            int messageSeed = e_2.a();
                            args.putString(e_2.b(100, 2, messageSeed * 3 % messageSeed != 0 ? StringDecoder.decode(116, 103, "") : ""), getString(R.string.p_etg_auto_lock_fail));
                            int typeSeed = e_2.a();
                            args.putInt(e_2.b(24, 4, typeSeed * 3 % typeSeed == 0 ? "" : StringCipher.decode("", 75, 43)), 2);
                            if (Integer.parseInt("0") == 0) {
                                dialog.setArguments(args);
                            }
                            dialog.setCancelable(false);
                            FragmentManager dialogManager = getSupportFragmentManager();
                            int tagSeed = e_2.a();
                            dialog.show(dialogManager, e_2.b(115, 1, tagSeed * 4 % tagSeed != 0 ? ResourceHelper.decode(30, 27, "") : ""));
                            if (Integer.parseInt("0") == 0) {
                                listener = new ConfirmDialogFragment3.OkListener() {
                                    @Override
                                    public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        String seedText = "0";
                                        int parsed = Integer.parseInt("0");
                                        int fallbackDivisor = 1;
                                        FragmentManager fm;
                                        int seed;
                                        if (parsed != 0) {
                                            fm = null;
                                            seed = 1;
                                        } else {
                                            fm = BaseActivity.this.getSupportFragmentManager();
                                            seed = StringUnscrambler.seed();
                                        }
                                        // Lookup key: key = 152 + 4 + 4 = 160. seedText is "0", so
                                        // the divisor is 32, and the lookup uses
                                        // StringUnscrambler.decode(source, 14, 5).
                                        String source = seed * 5 % seed != 0 ? e_2.b(72, 117, "") : "";
                                        int state;
                                        String pendingText;
                                        int key;
                                        int step;
                                        if (Integer.parseInt("0") != 0) {
                                            state = 7;
                                            pendingText = "0";
                                            key = 1;
                                            step = 1;
                                        } else {
                                            pendingText = "0";
                                            key = 152;
                                            state = 15;
                                            step = 4;
                                        }
                                        if (state != 0) {
                                            key += step + step;
                                        } else {
                                            seedText = pendingText;
                                        }
                                        if (fm.findFragmentByTag(StringUnscrambler.decode(source, 14, key / (Integer.parseInt(seedText) == 0 ? 32 : fallbackDivisor))) instanceof WaitingFragment) {
                                            BaseActivity.this.openMain();
                                        }
                                    }
                                };
                                dialog.setOkListener(listener);
                            }
                        }
                    } else {
                        // CANCEL_OPEN_TAILGATE: a cancelable dialog that keeps the do-nothing
                        // listener set at the top, then reaches the shared alert below.
                        startUpWork();
                        int titleSeed = e_2.a();
                        args.putString(e_2.b(8, 4, titleSeed * 4 % titleSeed == 0 ? "" : ResourceHelper.decode(100, 112, "")), "");
                        int messageSeed = e_2.a();
                        args.putString(e_2.b(19, 3, messageSeed * 2 % messageSeed == 0 ? "" : StringCipher.decode("", 31, 102)), getString(R.string.p_etg_cancel_open_tailgate));
                        int typeSeed = e_2.a();
                        args.putInt(e_2.b(22, 3, typeSeed * 5 % typeSeed != 0 ? StringDecoder.decode(111, 46, "") : ""), 2);
                        dialog.setArguments(args);
                        manager = getSupportFragmentManager();
                        int tagSeed = e_2.a();
                        tag = e_2.b(34, 3, tagSeed * 2 % tagSeed == 0 ? "" : TextBundle.decode("", 100));
                        dialog.show(manager, tag);
                    }
                } else {
                    // The engine-on pair also keeps the do-nothing listener and stays cancelable.
                    startUpWork();
                    int titleSeed = e_2.a();
                    args.putString(e_2.b(109, 5, titleSeed * 5 % titleSeed == 0 ? "" : StringCipher.decode("", 57, 95)), "");
                    int messageSeed = e_2.a();
                    args.putString(e_2.b(46, 2, messageSeed * 5 % messageSeed == 0 ? "" : TextCatalog.decode(66, "")), getString(R.string.p_etg_cancel_engine_on));
                    int typeSeed = e_2.a();
                    args.putInt(e_2.b(118, 3, typeSeed * 4 % typeSeed != 0 ? TextCatalog.decode(29, "") : ""), 2);
                    dialog.setArguments(args);
                    manager = getSupportFragmentManager();
                    int tagSeed = e_2.a();
                    tag = e_2.b(46, 3, tagSeed * 5 % tagSeed != 0 ? TextDecoder.decode(101, "") : "");
                    dialog.show(manager, tag);
                }
            } else {
                // RECOMMEND_CHECK: a non-cancelable dialog whose OK always calls openMain.
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(114, 2, titleSeed * 5 % titleSeed != 0 ? StringCipher.decode("", 68, 107) : ""), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(14, 5, messageSeed * 2 % messageSeed == 0 ? "" : ResourceHelper.decode(120, 20, "")), getString(R.string.p_etg_recommend_check));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(27, 2, typeSeed * 5 % typeSeed != 0 ? TextTable.decode("", 65, 87) : ""), 2);
                if (Integer.parseInt("0") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(4, 3, tagSeed * 2 % tagSeed == 0 ? "" : TextCatalog.decode(86, "")));
                if (Integer.parseInt("0") == 0) {
                    listener = new ConfirmDialogFragment3.OkListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            BaseActivity.this.openMain();
                        }
                    };
                    dialog.setOkListener(listener);
                }
            }
            // Shared alert for each branch that reaches here: UNLOCK_FAIL, both STOP_OPERATE
            // states, MAIN_SWITCH_ON, RECOMMEND_CHECK, the engine-on pair, CANCEL_OPEN_TAILGATE,
            // STOP_CONNECTION_ERROR, NOT_COMPLETE_TAILGATE and the auto-lock pair.
            playNotificationAlert(getApplicationContext());
        }
    }

    /**
     * Log tag for the debug line written in onResume.
     */
    private static final String TAG = "";


    // Time the app went to the background, used to decide whether the password screen is shown
    long backgroundTime = 0L;

    /**
     * Shows the assist dialog for a key, door, engine or tailgate-switch state. Each state has its
     * own strings and, except the tailgate switch, an image resource. Every listed state resets
     * the alert first and plays it once after showing. Any other state returns at once without
     * touching the player.
     */
    @SuppressLint("ResourceType")
    public void showPriorityAssistDialog(AssistUtil.AssistState state) {
        ConfirmDialogFragment3 dialog;

        if (state == AssistUtil.AssistState.KEY_RECOGNIZED) {
            resetAlert();
            dialog = new ConfirmDialogFragment3();
            Bundle option = new Bundle();
            // KEY_RECOGNIZED passes four strings, one more than the others, and is the only state
            // here left cancelable.
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_recognized_key));
            option.putString(TextBundle.decode("", 2), getString(R.string.p_assist_recognized_key_reason));
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_recognized_key_not_having));
            option.putString(TextBundle.decode("", 5), getString(R.string.p_assist_recognized_key_no_battery));
            option.putInt(TextBundle.decode("", 6), 0);
            option.putInt(TextBundle.decode("", 4), R.drawable.assist_fob);
            dialog.setArguments(option);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 3));
        } else if (state == AssistUtil.AssistState.KEY_TAKEN_OUT) {
            resetAlert();
            dialog = new ConfirmDialogFragment3();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 2), getString(R.string.p_assist_takeout_key));
            option.putString(TextBundle.decode("", 4), getString(R.string.p_assist_takeout_key_txt));
            option.putInt(TextBundle.decode("", 3), 0);
            option.putInt(TextBundle.decode("", 2), R.drawable.assist_fob);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 2));
        } else if (state == AssistUtil.AssistState.KEY_INSIDE) {
            resetAlert();
            dialog = new ConfirmDialogFragment3();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 4), getString(R.string.p_assist_inkey));
            option.putString(TextBundle.decode("", 2), getString(R.string.p_assist_inley_txt));
            option.putInt(TextBundle.decode("", 3), 0);
            option.putInt(TextBundle.decode("", 4), R.drawable.assist_fob);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 1));
        } else if (state == AssistUtil.AssistState.DOOR_OPEN) {
            resetAlert();
            dialog = new ConfirmDialogFragment3();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 1), getString(R.string.p_assist_door_open));
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_door_open_txt));
            // DOOR_OPEN is the only state given the integer 1. It plays the alert and sets
            // ShowMainFragmentIfNeededListener before returning, so the shared alert at the end
            // does not run a second time for it.
            option.putInt(TextBundle.decode("", 3), 1);
            option.putInt(TextBundle.decode("", 3), R.drawable.assist_door);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 4));
            playNotificationAlert(getApplicationContext());
            dialog.setOkListener(new ShowMainFragmentIfNeededListener(this));
            return;
        } else if (state == AssistUtil.AssistState.ENGINE_NOT_OFF) {
            resetAlert();
            dialog = new ConfirmDialogFragment3();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_not_engine_off));
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_not_engine_off_txt));
            option.putInt(TextBundle.decode("", 4), 0);
            option.putInt(TextBundle.decode("", 1), R.drawable.assist_engine);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 3));
        } else if (state == AssistUtil.AssistState.TAILGATE_SWITCH_OFF) {
            resetAlert();
            dialog = new ConfirmDialogFragment3();
            Bundle option = new Bundle();
            // The tailgate switch dialog carries no image resource.
            option.putString(TextBundle.decode("", 6), getString(R.string.p_assist_tailgate_switch_off));
            option.putString(TextBundle.decode("", 6), getString(R.string.p_assist_tailgate_switch_off_txt));
            option.putInt(TextBundle.decode("", 2), 0);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 6));
        } else {
            return;
        }
        // Shared alert for the listed states other than DOOR_OPEN.
        playNotificationAlert(getApplicationContext());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A backgroundTime of 0 means no background period is being counted. onRestart skips the
        // password check while it is 0.
        backgroundTime = 0L;
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Cleared again, so no stamp outlives the activity.
        backgroundTime = 0L;
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent makes the new intent the one getIntent returns in onResume, so an assist state
        // delivered to a running activity is still shown.
        setIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Password check: with the lock enabled and a stamp from onStop, ten minutes or more away
        // opens EnterPasswordActivity. Example: 1000 × 60 × 10 = 600,000 ms, so 9 min 59 s away
        // shows nothing and 10 min 0 s asks for the password.
        boolean needs_to_login = PreferenceUtil.getInstance(getApplicationContext()).isPasswordLockEnabled();

        if (needs_to_login && backgroundTime != 0L) {
            long interval = System.currentTimeMillis() - backgroundTime;
            if (interval >= 1000 * 60 * 10) {
                Intent intent = new Intent(this, EnterPasswordActivity.class);
                startActivity(intent);
            }
        }

        // refreshState runs in either case. The stamp is then cleared, so the next check needs a
        // new stamp from onStop.
        refreshState();

        backgroundTime = 0L;
    }

    @Override
    protected void onResume() {
        super.onResume();

        /* Handle an assist state passed in the intent */
        Intent intent = getIntent();
        // The assist state travels as a serializable extra. When the extra is missing, the intent
        // is left as it is.
        if (intent != null) {
            TextLogger.logDebug(TAG, ""+TextBundle.decode("", 3));
            AssistUtil.AssistState setting = (AssistUtil.AssistState) intent.getSerializableExtra(TextBundle.decode("", 4));
            if (setting != null) {
                // Priority assist states go to showPriorityAssistDialog, SILENT shows nothing, and
                // the two battery states get a status dialog with their message. The rest go
                // through showAssistDialog, which sends non-priority states on to
                // showNotificationDialog.
                if (AssistUtil.isAssistDialogState(setting)) {
                    showPriorityAssistDialog(setting);
                }
                else if (setting != AssistUtil.AssistState.SILENT) {
                    if (setting == AssistUtil.AssistState.LOW_BATTERY_OFF || setting == AssistUtil.AssistState.VEHICLE_BATTERY_LOW) {
                        showStatusDialog(AssistUtil.getAssistMessage(this, setting), setting);
                    } else {
                        showAssistDialog(setting);
                    }
                }

                // We already handled AssistState, so clear the extra data of the intent.
                setIntent(new Intent());
            }
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Registering in onStart and removing in onStop limits notifications to while the activity
        // is visible. refreshState then catches up on anything that changed while it was stopped.
        NotificationRetriever.getInstance(this).addListener(this);
        refreshState();
    }

    @Override
    protected void onStop(){
        super.onStop();
        NotificationRetriever.getInstance(this).removeListener(this);
        // The player is stopped and reset but kept, so playNotificationAlert can reuse it after a
        // restart.
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

        // The time is stamped for onRestart's password check only when the application does not
        // report itself in the foreground.
        if(!((NewRemoteApplication)getApplicationContext()).isAppForeground()){
            backgroundTime = System.currentTimeMillis();
        }
    }

    /**
     * Brings the header and the open settings screen up to date: the Bluetooth icon, the alert
     * tab and the "Yes" buttons.
     */
    void refreshState() {
        // The four refreshes are independent, and each one returns early when its view or fragment
        // is absent.
        updateBleIcon();
        updateAlertIcon();
        updateOpenAngleButton();
        updateDeviceChangeButton();
    }

    /**
     * Closes the progress dialog, once the connection and the device information have arrived.
     */
    void dismissDialog() {
        // Only MainActivity has hideProgress. In other activities this does nothing.
        if (this instanceof MainActivity) {
            ((MainActivity) this).hideProgress();
        }
    }

    /**
     * True while the ETG page is the page shown, so that refreshTopFragment can refresh it.
     */
    boolean isEtgFragmentShowing() {
        // The fragment is checked by container id rather than by tag, so whatever was last placed
        // in R.id.mainfragment decides.
        return getSupportFragmentManager().findFragmentById(R.id.mainfragment) instanceof EtgFragment;
    }

    /**
     * Shows the assist dialog of a state: a priority assist dialog, or the ETG result dialog.
     */
    public void showAssistDialog(AssistUtil.AssistState state) {
        // isAssistDialogState is the same test onResume uses to choose showPriorityAssistDialog.
        if (AssistUtil.isAssistDialogState(state)) {
            showPriorityAssistDialog(state);
        } else {
            showNotificationDialog(state);
        }
    }

    /**
     * Shows a status message (a battery running low) with the alert sound and vibration.
     */
    public void showStatusDialog(String message, AssistUtil.AssistState state) {
        resetAlert();
        ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
        Bundle args = new Bundle();
        // Only the message and the integer 2 are passed, under keys from ConstKeyDecoder.concat
        // and NotificationDataStringDecoder.copyValueOf. The dialog is added with a null tag, so
        // findFragmentByTag cannot find it later.
        args.putString(com.ixdadex.newremote.Const.ConstKeyDecoder.concat("", 3), message);
        args.putInt(com.ixdadex.newremote.NotificationDataStringDecoder.copyValueOf("", 5, 98), 2);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), null);
        playNotificationAlert(getApplicationContext());
    }

    /**
     * Stops the sound of the previous alert before a new dialog.
     */
    void resetAlert() {
        if (mediaPlayer != null) {
            // reset() stops any sound and puts the player back into the idle state. The instance
            // is kept for the next playNotificationAlert.
            mediaPlayer.reset();
        }
    }
}
