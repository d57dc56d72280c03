/*
 * Shows a settings screen with two apply/not-apply radio pairs, one for open-reservation
 * confirmation and one for close-reservation confirmation, preloaded from PreferenceUtil. The user
 * can leave through the activity's back image or through a local broadcast. Either way, saveData
 * writes the checked choices back before the fragment back stack is popped. The broadcast receiver
 * is registered in onCreateView and unregistered in onDestroyView, so it is live only while the
 * view exists. saveData finds its buttons through mRootView, so it relies on onCreateView having
 * run first.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.PreferenceUtil;

public class ReserveConfirmFragment extends BaseSettingFragment {
    /**
     * Set in onCreateView; saveData looks up the radio buttons through it, so it is null until the
     * view has been created.
     */
    private View mRootView;
    private RadioGroup RadioGroupConfirmOpenReserve;
    private RadioGroup RadioConfirmCloseReserve;

    /**
     * Handles a back signal delivered by LocalBroadcastManager the same way as the back image:
     * save, then pop. Only ReserveConfirmException is caught; other runtime exceptions propagate.
     */
    private BroadcastReceiver mBackKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                saveData();
                getFragmentManager().popBackStack();
            } catch (ReserveConfirmException e) {
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment manager adds the view to the container
        // itself.
        mRootView = inflater.inflate(R.layout.fragment_reserve_confirm, container, false);
        ((ImageView) getActivity().findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    saveData();
                    getFragmentManager().popBackStack();
                } catch (ReserveConfirmException e) {
                }
            }
        });

        // Preferences are read once here to set the initial selection; saveData fetches the
        // instance again when writing.
        PreferenceUtil pref = PreferenceUtil.getInstance(getActivity().getApplicationContext());
        ((TextView) getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_tutorial);
        ((ImageView) getActivity().findViewById(R.id.help)).setVisibility(View.VISIBLE);

        ((TextView) mRootView.findViewById(R.id.open_reserve_confirm_title)).setText(R.string.p_setting_open_reservation_tutorial);
        ((TextView) mRootView.findViewById(R.id.close_reserve_confirm_title)).setText(R.string.p_setting_close_resevation_tutorial);

        ((RadioButton) mRootView.findViewById(R.id.RadioButtonValidOpen)).setText(R.string.p_setting_applay);
        ((RadioButton) mRootView.findViewById(R.id.RadioButtonInvalidOpen)).setText(R.string.p_setting_not_apply);
        ((RadioButton) mRootView.findViewById(R.id.RadioButtonValidClose)).setText(R.string.p_setting_applay);
        ((RadioButton) mRootView.findViewById(R.id.RadioButtonInvalidClose)).setText(R.string.p_setting_not_apply);

        // One button in each pair starts checked: true selects the apply button and false selects
        // the not-apply button. This matches the two branches saveData tests later.
        boolean isEnableOpenReserve = pref.isOpenReservationConfirm();
        boolean isEnableCloseReserve = pref.isCloseReservationConfirm();
        if (isEnableOpenReserve) {
            ((RadioButton) mRootView.findViewById(R.id.RadioButtonValidOpen)).setChecked(true);
        } else {
            ((RadioButton) mRootView.findViewById(R.id.RadioButtonInvalidOpen)).setChecked(true);
        }

        if (isEnableCloseReserve) {
            ((RadioButton) mRootView.findViewById(R.id.RadioButtonValidClose)).setChecked(true);
        } else {
            ((RadioButton) mRootView.findViewById(R.id.RadioButtonInvalidClose)).setChecked(true);
        }

        RadioGroupConfirmOpenReserve = (RadioGroup) mRootView.findViewById(R.id.RadioGroupConfirmOpenReserve);
        RadioConfirmCloseReserve = (RadioGroup) mRootView.findViewById(R.id.RadioConfirmCloseReserve);

        ((SettingActivity) getActivity()).setScreenMode(SettingActivity.ScreenMode.RESERVE_CONFIRM);

        // back
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBackKeyReceiver,
                new IntentFilter(NotificationStringDecoder.copyValueOf("g;~58i&=;*{o5",5,82)));

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a later broadcast cannot save and pop
        // this fragment once its view is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBackKeyReceiver);
    }

    /**
     * Stores the open choice with setOpenReservationConfirm and the close choice with setCloseReservationConfirm. If
     * neither button of a pair is checked, that preference stays unchanged.
     */
    private final void saveData() {
        // Uses the application context, as onCreateView does, when asking for the PreferenceUtil
        // instance.
        PreferenceUtil pref = PreferenceUtil.getInstance(getActivity().getApplicationContext());

        // 開錠予約
        RadioButton openValid = (RadioButton) mRootView.findViewById(R.id.RadioButtonValidOpen);
        RadioButton openInvalid = (RadioButton) mRootView.findViewById(R.id.RadioButtonInvalidOpen);

        // 閉鎖予約
        RadioButton closeValid = (RadioButton) mRootView.findViewById(R.id.RadioButtonValidClose);
        RadioButton closeInvalid = (RadioButton) mRootView.findViewById(R.id.RadioButtonInvalidClose);
        closeInvalid.setText(R.string.p_setting_tutorial);

        if (openValid.isChecked()) {
            pref.setOpenReservationConfirm(true);
        } else if (openInvalid.isChecked()){
            pref.setOpenReservationConfirm(false);
        }

        if (closeValid.isChecked()) {
            pref.setCloseReservationConfirm(true);
        } else if (closeInvalid.isChecked()) {
            pref.setCloseReservationConfirm(false);
        }
    }
}
