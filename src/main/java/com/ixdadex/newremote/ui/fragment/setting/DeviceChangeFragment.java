/*
 * Runs the confirmation screen for switching the registered phone, and also drives the title,
 * help, back and logo views that belong to the host activity rather than this fragment's own
 * layout. Pressing Yes asks the BLE service, reached through the application object, to change the
 * phone when canYesPush allows it, and otherwise shows an unavailable dialog. While that request
 * is pending, updateYesButtonBgResource(false) grays and disables both buttons plus the help and
 * logo views. The broadcast listener registered in onCreateView re-enables them when a ChangePhone
 * response arrives and shows a success or failure dialog, so the listener must be removed again in
 * onDestroyView.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dialog.MessageDialogFragment;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.entity.ChangePhoneResult;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.receiver.IntegrationReceiver;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

import table.TextTable;
import resource.ResourceHelper;
import encoding.StringDecoder;
import codec.StringDecoderC;
import decoder.StringDecoderD;

/**
 * デバイス変更画面.
 */
public class DeviceChangeFragment extends Fragment {
    /**
     * Inflated layout of this fragment; both updateYesButtonBgResource overloads look the buttons
     * up here, so they may only run after onCreateView has assigned it.
     */
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_device_change, container, false);
        // The title view lives in the activity layout, so this needs the fragment to be attached
        // when the view is created.
        final TextView titleText = getActivity().findViewById(R.id.setting_title);
        titleText.setText(R.string.p_setting_switch_device); //$NON-NLS-$

        TextView deviceChangeText = mRootView.findViewById(R.id.device_change_text);

        //ヘルプ表示アイコンの表示を行う。
        ImageView helpIcon = getActivity().findViewById(R.id.help);
        helpIcon.setVisibility(View.VISIBLE);

        // Sets the initial Yes background from canYesPush; only the background changes, so a gray
        // Yes button still receives taps and lands in the else branch below.
        updateYesButtonBgResource();

        ((Button) mRootView.findViewById(R.id.devicehangeYes)).setOnClickListener(v -> {
            IBleAidlInterface bleService =
                    ((NewRemoteApplication) getActivity().getApplication()).getBleService();
            try {
                // Conditions are checked again at tap time, because BLE range and the stored
                // vehicle info may have changed since the background was last set.
                if (canYesPush()) {
                    // ボタンを一時的に押せなくする
                    updateYesButtonBgResource(false);
                    // The outcome arrives later as a broadcast handled by
                    // mIntegrationBroadCastListener, which is what re-enables the controls on
                    // success, failure or timeout.
                    bleService.changePhone();
                } else {
                    MessageDialogFragment dialog =
                            new MessageDialogFragment(MessageDialogFragment.ButtonType.ChangePhoneUnavailable);
                    int tagKey = StringDecoder.getKey();
                    dialog.show(getParentFragmentManager(),
                            StringDecoder.decode(1, 104,
                                    tagKey * 3 % tagKey == 0 ? "" : StringDecoder.decode(23, 104, ""))); //$NON-NLS-$
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                // The controls were already disabled above, so they are restored here; otherwise a
                // failed remote call would leave the screen unusable.
                updateYesButtonBgResource(true);
            }
        });

        ((Button) mRootView.findViewById(R.id.devicehangeNo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No simply returns to the previous settings screen without sending anything to
                // the service.
                getParentFragmentManager().popBackStack();
            }
        });

        // Registered on every view creation and paired with the removal in onDestroyView, so
        // listeners do not accumulate across recreations.
        IntegrationReceiver.addListener(mIntegrationBroadCastListener);

        ImageView backIcon = getActivity().findViewById(R.id.back);
        // The back icon is hidden on this screen, yet it still gets the same pop-back-stack
        // handler as the No button.
        backIcon.setVisibility(View.INVISIBLE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Without this removal, later broadcasts would keep showing dialogs and touching views of
        // a fragment whose view is gone.
        IntegrationReceiver.removeListener(mIntegrationBroadCastListener);
    }

    private final IntegrationReceiver.Listener mIntegrationBroadCastListener =
            new IntegrationReceiver.Listener() {
                @Override
                public void onReceive(final Context context, final Intent intent) {

                    int actionKey = StringDecoderD.getKey();
                    String action = StringDecoderD.decode(
                            actionKey * 2 % actionKey != 0 ? ResourceHelper.decode(21, 115, "") : "", 78, 5);
                    // Intents whose action differs from the decoded action string are ignored, so
                    // other broadcasts reaching IntegrationReceiver have no effect here.
                    if (!action.equals(intent.getAction())) {
                        return;
                    }

                    PreferenceUtil.getInstance(DeviceChangeFragment.this.getContext());

                    //各情報を取り出す
                    int typeKey = StringDecoderD.getKey();
                    // The response type extra selects the branch below; a missing extra gives null
                    // and nothing happens.
                    Const.ResponseType responseType = (Const.ResponseType)
                            intent.getSerializableExtra(StringDecoderD.decode(
                                    typeKey * 3 % typeKey != 0 ? TextTable.decode("", 81, 117) : "", 111, 1));

                    if (responseType != null) {
                        if (responseType.equals(Const.ResponseType.ChangePhone)) {
                            // The first call re-enables all controls after the pending request;
                            // the second then sets the Yes background from canYesPush, so Yes can
                            // end up gray yet enabled.
                            updateYesButtonBgResource(true);
                            updateYesButtonBgResource();
                            //機種変更結果
                            int resultKey = StringDecoderD.getKey();
                            ChangePhoneResult changePhoneResult = (ChangePhoneResult) intent
                                    .getSerializableExtra(StringDecoderD.decode(
                                            resultKey * 4 % resultKey == 0 ? "" : StringDecoderD.decode("", 34, 116),
                                            117, 2));
                            // Success shows the success dialog, Failure or ResponseTimeOut show
                            // the failure dialog, and any other status shows nothing, although the
                            // controls are already re-enabled.
                            if (changePhoneResult.getChangePhoneResult().equals(ChangePhoneResult.Status.Success)) {

                                // 成功dialog表示
                                final MessageDialogFragment dialogFragment =
                                        new MessageDialogFragment(MessageDialogFragment.ButtonType.ChangePhoneSuccess);
                                int tagKey = StringDecoderD.getKey();
                                dialogFragment.show(
                                        getParentFragmentManager(), StringDecoderD.decode(
                                                tagKey * 2 % tagKey == 0 ? "" : ResourceHelper.decode(108, 105, ""),
                                                24, 5));

                            } else if (changePhoneResult.getChangePhoneResult().equals(ChangePhoneResult.Status.Failure)
                                    || changePhoneResult.getChangePhoneResult().equals(ChangePhoneResult.Status.ResponseTimeOut)) {

                                // エラーダイアログ表示
                                final MessageDialogFragment dialogFragment =
                                        new MessageDialogFragment(MessageDialogFragment.ButtonType.ChangePhoneFailure);
                                int tagKey = StringDecoderD.getKey();
                                dialogFragment.show(
                                        getParentFragmentManager(), StringDecoderD.decode(
                                                tagKey * 5 % tagKey != 0 ? StringDecoder.decode(74, 46, "") : "",
                                                86, 1));

                            }
                        } else if (responseType.equals(Const.ResponseType.ReadCarWhatsNew)) {
                            //最新情報確認終了受信時の処理
                            int resultKey = StringDecoderD.getKey();
                            ReadCarWhatsNewResult readCarWhatsNewResult = (ReadCarWhatsNewResult) intent
                                    .getSerializableExtra(StringDecoderD.decode(
                                            resultKey * 3 % resultKey != 0 ? StringDecoderC.decode("", 121, 82) : "",
                                            27, 3));
                            // Only a successful read refreshes the Yes background from canYesPush;
                            // the enabled state of the buttons is left as it is.
                            if (readCarWhatsNewResult.getReadCarWhatsNewResult().equals(ReadCarWhatsNewResult.Status.Success)) {
                                updateYesButtonBgResource();
                            }
                        }

                    }
                }
            };

    /**
     * With true, Yes turns blue and No red and all four views are enabled; with false, both
     * buttons turn gray and all four are disabled, which blocks navigation while a change request
     * is pending.
     */
    private void updateYesButtonBgResource(boolean enabled) {
        Button dchange_yes_button = mRootView.findViewById(R.id.devicehangeYes);
        Button dchange_no_button = mRootView.findViewById(R.id.devicehangeNo);
        ImageView helpButton = getActivity().findViewById(R.id.help);
        ImageView logoTop = getActivity().findViewById(R.id.logo_top);

        if (enabled) {
            dchange_yes_button.setBackgroundResource(R.drawable.btn_blue);
            dchange_yes_button.setEnabled(true);
            dchange_no_button.setBackgroundResource(R.drawable.btn_red);
            dchange_no_button.setEnabled(true);
            helpButton.setEnabled(true);
            logoTop.setEnabled(true);
        }else{
            dchange_yes_button.setBackgroundResource(R.drawable.btn_gray);
            dchange_yes_button.setEnabled(false);
            dchange_no_button.setBackgroundResource(R.drawable.btn_gray);
            dchange_no_button.setEnabled(false);
            helpButton.setEnabled(false);
            logoTop.setEnabled(false);
        }
    }

    /**
     * Changes the Yes background only and never its enabled state, unlike the boolean overload.
     */
    private void updateYesButtonBgResource() {
        ((Button) mRootView.findViewById(R.id.devicehangeYes)).setBackgroundResource(
                !canYesPush() ? R.drawable.btn_gray : R.drawable.btn_blue);
    }

    /**
     * Returns true only when the phone is in BLE range, vehicle info is stored, and that info
     * reports the Two registered-devices state. For example, in range with info in state Two gives
     * true, while the same info out of range gives false.
     */
    private boolean canYesPush() {
        IBleAidlInterface bleService =
                ((NewRemoteApplication) getActivity().getApplication()).getBleService();
        VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
        boolean isBleService = false;
        try {
            isBleService = bleService.isBLEArea();
        } catch (RemoteException e) {
            // A failed isBLEArea call leaves isBleService false, so any remote error makes the
            // whole check return false.
            e.printStackTrace();
        }
        return isBleService
                && vehicleInfo != null
                && vehicleInfo.getCountRegisteredDevicesState() == VehicleInfo.CountRegisteredDevicesState.Two;
    }
}
