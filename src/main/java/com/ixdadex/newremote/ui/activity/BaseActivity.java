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

import com.mitsubishi_motors.remote_ps.R;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.ui.fragment.setting.DeviceChangeFragment;
import com.ixdadex.newremote.ui.fragment.setting.OpenAngleFragment;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import screen.DialogHelper;
import screen.SettingsFragment;
import screen.WaitingFragment;

import decoder.StringDecoder;
import deobfuscator.StringDeobfuscator;
import logging.AppLog;
import restorer.StringRestorer;
import java.util.Calendar;

import unscrambler.StringUnscrambler;

public class BaseActivity extends AppCompatActivity
        implements NotificationRetriever.OnReceiveNotificationListener {

    private static final String logTag = "";
    MediaPlayer mediaPlayer;

    int selectedTab = -1;
    long lastPausedTime = 0L;

    /**
     * 予約タイムアウト時の画面処理を行います。
     */
    private void handleReservationTimeout() {
        refreshScreen();
        if (getSupportFragmentManager() != null) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.findFragmentByTag(StringUnscrambler.decode("", 92, 2)) instanceof SettingsFragment) {
                findViewById(R.id.reservation_time).setVisibility(View.INVISIBLE);
            }
        }
        PreferenceUtil prefs = PreferenceUtil.getInstance(getApplicationContext());
        if (prefs.isEtgEnabled() && prefs.isEtgActive()) {
            // ETG予約タイムアウトの履歴を残す
            ReceiveHistoryUtil.addHistory(getApplicationContext(),
                    ReceiveHistoryUtil.HistoryType.ETG_ReservationTimeout, Calendar.getInstance());
            DialogHelper dialog = new DialogHelper();
            Bundle args = new Bundle();
            dialog.setDialogOkListener(new DialogHelper.DialogOkListener() {
                @Override
                public void onOKClick(boolean result) {
                }
            });
            args.putString(StringUnscrambler.decode("", 66, 5), "");
            args.putString(StringUnscrambler.decode("", 44, 2), getString(R.string.p_etg_cancel_request_time_out));
            args.putInt(StringUnscrambler.decode("", 10, 4), 2);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), StringUnscrambler.decode("", 9, 2));
        }
    }

    /**
     * インテントを受けて画面表示を更新します。
     * @param intent    処理対象インテント
     */
    private void handleIntent(Intent intent) {
        updateBleIcon();
        updateOpenAngleButton();
        updateDeviceChangeButton();

        int commandState = intent.getIntExtra(StringDeobfuscator.decode("", 4), 0);
        int deviceInfoState = intent.getIntExtra(StringDeobfuscator.decode("", 4), 0);
        if ((commandState == 2)
                && (deviceInfoState == 2)) {
            dismissDialog();
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(BaseActivity.this);
            if (vehicleInfo != null) {
                AppLog.log(logTag, StringDeobfuscator.decode("", 2) + vehicleInfo.getETGActuationState());
                if (vehicleInfo.getETGActuationState() == VehicleInfo.ETGActuationState.InProgress) {
                    PreferenceUtil prefs = PreferenceUtil
                            .getInstance(getApplicationContext());
                    if (prefs.isEtgEnabled() && prefs.isEtgActive()) {
                        // ETG_BLE切断メッセージの履歴を残す
                        ReceiveHistoryUtil.addHistory(getApplicationContext(),
                                ReceiveHistoryUtil.HistoryType.ETG_BLE_Disconnect, Calendar.getInstance());
                        DialogHelper dialog = new DialogHelper();
                        Bundle args = new Bundle();
                        dialog.setCancelable(false);
                        // 処理結果OKボタン押下コールバック
                        dialog.setDialogOkListener(new ConnectionErrorOkListener(this));
                        args.putString(StringDeobfuscator.decode("", 5), "");
                        args.putString(StringDeobfuscator.decode("", 5), getString(R.string.p_etg_connection_error));
                        args.putInt(StringDeobfuscator.decode("", 2), 2);
                        dialog.setArguments(args);
                        dialog.show(getSupportFragmentManager(), StringDeobfuscator.decode("", 2));
                    } else {
                        highlightTab(1);

                        FragmentManager manager = getSupportFragmentManager();
                        SettingsFragment settingsFragment = new SettingsFragment();
                        FragmentTransaction fragmentTransaction = manager.beginTransaction();
                        fragmentTransaction.o(R.id.mainfragment, settingsFragment, StringDeobfuscator.decode("", 1));
                        fragmentTransaction.g();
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
        if (fragment instanceof DeviceChangeFragment) {
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(BaseActivity.this);
            Button btnOk = (Button) findViewById(R.id.devicehangeYes);
            NewRemoteApplication app = (NewRemoteApplication) getApplication();
            IBleAidlInterface readerService = app.getBleService();
            try {
                if (vehicleInfo != null
                        && vehicleInfo.getCountRegisteredDevicesState() == VehicleInfo.CountRegisteredDevicesState.Two
                        && readerService != null
                        && readerService.isBLEArea()) {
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
        IBleAidlInterface bleService = newRemoteApplication.getBleService();

        int resourceId = 0;
        try {
            if (getSupportFragmentManager().findFragmentByTag(StringUnscrambler.decode("", 25, 5)) instanceof WaitingFragment) {
                return;
            }
            if (bleService != null && bleService.isBLEArea()) {
                VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
                ImageView view = (ImageView) findViewById(R.id.logo_top);
                if (view == null) {
                    return;
                }

                FragmentManager manager = getSupportFragmentManager();
                Fragment mFragment = manager.findFragmentByTag(StringUnscrambler.decode("", 38, 2));

                if (vehicleInfo != null && vehicleInfo.getConnectionDevicesInfoState() == VehicleInfo.ConnectionDevicesInfoState.Device2) {
                    resourceId = R.drawable.icon_bt_g2;
                    if(mFragment instanceof SettingsFragment){
                        if(((SettingsFragment) mFragment).isOperationDisabled()){
                            resourceId = R.drawable.icon_bt_g2_disable;
                            view.setImageResource(resourceId);
                            return;
                        }
                    }
                } else {
                    resourceId = R.drawable.icon_bt_g1;
                    if(mFragment instanceof SettingsFragment){
                        if(((SettingsFragment) mFragment).isOperationDisabled()){
                            resourceId = R.drawable.icon_bt_g1_disable;
                            view.setImageResource(resourceId);
                            return;
                        }
                    }
                }
                view.setImageResource(resourceId);
            } else {
                VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(this);
                ImageView view = (ImageView) findViewById(R.id.logo_top);

                if (vehicleInfo != null && vehicleInfo.getConnectionDevicesInfoState() == VehicleInfo.ConnectionDevicesInfoState.Device2 && view != null) {
                    view.setImageResource(R.drawable.icon_bt_r2);
                } else if (vehicleInfo != null && vehicleInfo.getConnectionDevicesInfoState() == VehicleInfo.ConnectionDevicesInfoState.Device1 && view != null) {
                    view.setImageResource(R.drawable.icon_bt_r1);
                } else if (view != null) { // default
                    view.setImageResource(R.drawable.icon_bt_r1);
                }
            }
        } catch (RemoteException e) {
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
        if (fragment instanceof OpenAngleFragment) {
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(BaseActivity.this);
            Button btnOk = (Button) findViewById(R.id.openAngleYes);
            NewRemoteApplication app = (NewRemoteApplication) getApplication();
            IBleAidlInterface readerService = app.getBleService();
            try {
                if (vehicleInfo != null && vehicleInfo.getETGActuationState() == VehicleInfo.ETGActuationState.InProgress
                        || readerService == null || !readerService.isBLEArea()) {
                    btnOk.setBackgroundResource(R.drawable.btn_gray);
                } else {
                    btnOk.setBackgroundResource(R.drawable.btn_blue);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
