package com.ixdadex.newremote.ui.activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mitsubishi_motors.remote_ps.R;
import com.ixdadex.newremote.Const;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.AssistUtil;

import actioncodec.ActionDecoder;
import contextutil.ContextWrapperUtil;
import fragments.AlertFragment;
import fragments.OverlayFragment;
import java.util.Locale;

import tagcodec.TagDecoder;

/**
 * Base activity.
 *
 */
public class BaseActivity extends AppCompatActivity  implements NotificationRetriever.OnReceiveNotificationListener {

    /**
     * Mark menu icon according to the specified index and mark to select.
     *
     * @param index Specifies icons to mark
     */
    void markSelectedTab(int index) {
        VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getLatestVehicleInfo(this);
        PreferenceUtil preferenceUtil = null;
        ImageView etgIcon = null, rmdIcon = null, historyIcon = null, findCarIcon = null, alertIcon = null;
        View tab1Bar = null, tab2Bar = null, tab3Bar = null, tab4Bar = null, tab5Bar = null;

        preferenceUtil = PreferenceUtil.getInstance(this);
        etgIcon = (ImageView) findViewById(R.id.tab1);
        rmdIcon = (ImageView) findViewById(R.id.tab2);
        historyIcon = (ImageView) findViewById(R.id.tab3);
        findCarIcon = (ImageView) findViewById(R.id.tab4);
        alertIcon = (ImageView) findViewById(R.id.tab5);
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
        alertIcon.setImageResource(preferenceUtil.hasNewAlert() ? R.drawable.menuic_alert_new : R.drawable.menuic_alert);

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
                findCarIcon.setImageResource(R.drawable.menuic_finder_disable);
            }
        }

        // Mark the icon of screen to select
        if (index == 1) {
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
                    preferenceUtil.hasNewAlert() ? R.drawable.menuic_alert_on_new : R.drawable.menuic_alert_on);
            tab5Bar.setBackgroundResource(R.drawable.menubar_active);
        }
    }

    /**
     * Change the locale to match the language setting
     * @param base Base context
     */
    @Override
    protected void attachBaseContext(final android.content.Context base) {
        Configuration configuration = base.getResources().getConfiguration();
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(base);
        int langIndex = preferenceUtil.getLanguageIndex();
        Locale locale = getLocaleForIndex(langIndex);
        Locale.setDefault(locale);
        configuration.setLocale(locale);

        Context contextWithLocale = base.createConfigurationContext(configuration);

        super.attachBaseContext(ContextWrapperUtil.wrap(contextWithLocale));
    }

    /**
     * Change the icon on the alert tab according to the current state
     */
    public void updateAlertIcon() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(this);
        FragmentManager manager = getSupportFragmentManager();

        if (manager.findFragmentByTag(TagDecoder.decode("", 4)) instanceof OverlayFragment) {
            // Don't update the alert tab icon while this fragment is shown
            return;
        }

        ImageView alertTabIcon = findViewById(R.id.tab5);

        if (null == alertTabIcon) {
            return;
        }

        if (preferenceUtil.hasNewAlert()) {
            if (!alertTabIcon.isClickable()) {    // Tab is not clickable
                alertTabIcon.setImageResource(R.drawable.menuic_alert_new_disable);
            } else if (this instanceof MainActivity) {
                manager = getSupportFragmentManager();
                if (manager.findFragmentByTag(TagDecoder.decode("", 5)) instanceof AlertFragment) {    // Display menu icon for selected state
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
                if (manager.findFragmentByTag(TagDecoder.decode("", 2)) instanceof AlertFragment) {    // Display menu icon for selected state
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

        if (ActionDecoder.decode("", 2).equals(intent.getAction())) {
            onNotificationAction();
        } else if (ActionDecoder.decode("", 5).equals(intent.getAction())) {
            onNotificationIntent(intent);
        } else if (ActionDecoder.decode("", 3).equals(intent.getAction())) {
            showNotificationDialog(AssistUtil.AssistState.ACTION_RECEIVED);
        } else {
            if (null == responseType) {
                return;
            }
            if (responseType.equals(Const.ResponseType.ReadCarWhatsNew)) {
                if (readCarWhatsNew.getReadCarWhatsNewResult().equals(ReadCarWhatsNewResult.Status.Success) ) {
                    VehicleInfo info = readCarWhatsNew.getVehicleInfo();
                    if (null == info) {
                        // Load the last received vehicle info
                        info = VehicleInfoReceiveHistoryUtil.getLatestVehicleInfo(this);
                    }
                    if (null != info) {
                        updateTabIcons(info);
                        updateAlertIcon();
                        handleEtgActuationInProgress(info);
                        onVehicleInfoUpdated();
                        // Update if assist is needed
                        AssistUtil.AssistState state = AssistUtil.getAssistState(this, true, info);
                        if (AssistUtil.AssistState.NONE != state) {
                            String assistMessage = AssistUtil.getAssistMessage(this, state);
                            NewRemoteApplication app = (NewRemoteApplication)getApplicationContext();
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
                        info = VehicleInfoReceiveHistoryUtil.getLatestVehicleInfo(this);
                    }
                    if (null != info) {
                        // Update if assist is needed
                        AssistUtil.AssistState state = AssistUtil.getAssistState(this, true, info);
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



}
