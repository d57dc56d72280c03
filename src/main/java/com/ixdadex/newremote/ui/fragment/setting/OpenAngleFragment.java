/*
 * Shows the tailgate opening-angle setting screen, in which the user drags an invisible vertical
 * seek bar to pick one of five angle levels and sends the chosen level to the vehicle through the
 * BLE service binder. onCreateView sizes the car image for the screen size, loads the saved level
 * from PreferenceUtil and wires the back button, the send button and the seek bar. Sending
 * disables the send button and the back, help and logo views. They are enabled again when the
 * IntegrationReceiver listener gets a tailgate-opening-angle response, and that response also
 * opens a success or failure dialog. The listener is added in onCreateView and removed in
 * onDestroyView.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import dialog.MessageDialogFragment;

import table.TextTable;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.VerticalSeekBar;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.TailGateOpeningAngleResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.receiver.IntegrationReceiver;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

import codec.StringDecoderE;

import com.ixdadex.newremote.BaseFragment;
import base.ResourceHelper;

import decoder.StringDecoder;

import com.ixdadex.newremote.TextLogger;

import catalog.TextCatalog;

import bundle.TextBundle;

import cipher.StringDecoderC;

import strings.StringDecoderA;

public class OpenAngleFragment extends BaseFragment {

    /**
     * Selected opening level, 1 to 5, where 1 shows car_back_09 and 5 shows car_back_01; it is
     * overwritten by the saved preference on each onCreateView and by seek bar moves, and its
     * current value is what the send button passes to setTailGateOpeningAngle.
     */
    private int angle = 1;
    /**
     * Root of the inflated layout, kept so the vehicle-state button update can find the send
     * button inside this fragment's own view.
     */
    private View mRootView;
    private String response;

    /**
     * Returns true only for a non-null VehicleInfo whose electric tailgate actuation state is
     * InProgress; a null argument yields false.
     */
    private boolean isTailGateInProgress(VehicleInfo vehicleInfo) {
        if (vehicleInfo != null) {
            if (vehicleInfo.getETGActuationState() == VehicleInfo.ETGActuationState.InProgress) {
                return true;
            }
        }
        return false;
    }

    /**
     * Changes only the send button's background, not its enabled state: gray while the tailgate is
     * moving or the phone is outside the BLE area, blue otherwise. If the binder call throws
     * RemoteException, the trace is printed and the background is left as it was.
     */
    private void updateSendButtonBgResource(VehicleInfo vehicleInfo) {
        Button button = mRootView.findViewById(R.id.openAngleYes);
        IBleAidlInterface binder = ((NewRemoteApplication) this.getActivity().getApplication()).getBleService();
        try {
            // The BLE-area check goes through the service binder on every call, so the color
            // reflects the current connection range as well as the vehicle state passed in.
            if ((vehicleInfo != null && isTailGateInProgress(vehicleInfo)) || !binder.isBLEArea()) {
                button.setBackgroundResource(R.drawable.btn_gray);
            } else {
                button.setBackgroundResource(R.drawable.btn_blue);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Locks or unlocks the screen during a send by toggling the send button and the activity's
     * back, help and logo views together, so the user cannot leave or open help while a request is
     * pending. These views are looked up on the activity, so the fragment must still be attached.
     */
    private void updateSendButtonBgResource(boolean enabled) {
        final Button button = getActivity().findViewById(R.id.openAngleYes);
        ImageView backImageView = getActivity().findViewById(R.id.back);
        ImageView helpImageView = getActivity().findViewById(R.id.help);
        ImageView logoTop = getActivity().findViewById(R.id.logo_top);

        if (!enabled) {
            button.setBackgroundResource(R.drawable.btn_gray);
            button.setEnabled(false);
            backImageView.setEnabled(false);
            helpImageView.setEnabled(false);
            logoTop.setEnabled(false);
        } else {
            button.setBackgroundResource(R.drawable.btn_blue);
            button.setEnabled(true);
            backImageView.setEnabled(true);
            helpImageView.setEnabled(true);
            logoTop.setEnabled(true);

        }

    }
    /**
     * Handles broadcasts forwarded by IntegrationReceiver while the view exists. It reacts to two
     * response types: an opening-angle result, which ends the pending send, and a
     * read-car-whats-new result, which only refreshes the send button color.
     */
    private final IntegrationReceiver.Listener mIntegrationBroadCastListener = new IntegrationReceiver.Listener() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int actionSeed = StringDecoderE.seed();
            // Any intent whose action differs from the decoded action string is ignored before any
            // extras are read.
            if (!StringDecoderE.decode(actionSeed * 4 % actionSeed == 0 ? "" : StringDecoderC.decode("", 16, 115), 4).equals(intent.getAction())) {
                return;
            }
            PreferenceUtil.getInstance(getContext());
            int typeSeed = StringDecoderE.seed();
            Const.ResponseType responseType = (Const.ResponseType) intent.getSerializableExtra(StringDecoderE.decode(typeSeed * 4 % typeSeed == 0 ? "" : StringDecoderA.decode(8, ""), 5));
            // An intent without a response type extra is dropped, and any type other than the two
            // handled below falls through with no effect.
            if (responseType == null) {
                return;
            } else if (responseType.equals(Const.ResponseType.TailGateOpeningAngle)) {
                // Unlocks the controls first, then lets the vehicle-state overload pick the final
                // color, so a tailgate still in progress or a lost BLE area turns the button gray
                // even though it is enabled.
                updateSendButtonBgResource(true);
                VehicleInfo vehicle = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());

                updateSendButtonBgResource(vehicle);
                int resultSeed = StringDecoderE.seed();
                TailGateOpeningAngleResult result = (TailGateOpeningAngleResult) intent.getSerializableExtra(StringDecoderE.decode(resultSeed * 3 % resultSeed == 0 ? "" : StringDecoderC.decode("", 8, 75), 5));
                // Success and NoUpdate are both treated as a completed setting and show the same
                // confirmation dialog; Failure and ResponseTimeOut share the error dialog, and any
                // other status shows nothing.
                if (result.getTailGateOpeningAngleResult().equals(TailGateOpeningAngleResult.Status.Success) ||
                        result.getTailGateOpeningAngleResult().equals(TailGateOpeningAngleResult.Status.NoUpdate)) {
                    MessageDialogFragment reconfirmationDialog = new MessageDialogFragment(MessageDialogFragment.ButtonType.OPENING_ANGLE_SET);
                    int tagSeed = StringDecoderE.seed();
                    reconfirmationDialog.show(getParentFragmentManager(), StringDecoderE.decode(tagSeed * 3 % tagSeed == 0 ? "" : StringDecoderA.decode(91, ""), 2));
                    int logSeed = StringDecoderE.seed();
                    TextLogger.logVerbose(StringDecoderE.decode(logSeed * 2 % logSeed == 0 ? "" : StringDecoderA.decode(20, ""), 4));
                    // 3秒後にダイアログを閉じる
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int runSeed = ResourceHelper.seed();
                            TextLogger.logInfo(ResourceHelper.decode(4, 95, runSeed * 4 % runSeed == 0 ? "" : TextTable.decode("", 68, 13)));
                            // dismissAllowingStateLoss lets the dialog close even if the activity
                            // has saved its state during the three-second delay, where a plain
                            // dismiss could throw.
                            reconfirmationDialog.dismissAllowingStateLoss();
                        }
                    }, 3000L);
                } else if (result.getTailGateOpeningAngleResult().equals(TailGateOpeningAngleResult.Status.Failure) ||
                        result.getTailGateOpeningAngleResult().equals(TailGateOpeningAngleResult.Status.ResponseTimeOut)) {
                    // The controls were already unlocked above, so after a failure or timeout the
                    // user can send again once the error dialog is closed.
                    MessageDialogFragment errorDialogFragment = new MessageDialogFragment(MessageDialogFragment.ButtonType.OPENING_ANGLE_FAILED);
                    int errorSeed = StringDecoderE.seed();
                    errorDialogFragment.show(getParentFragmentManager(), StringDecoderE.decode(errorSeed * 3 % errorSeed == 0 ? "" : StringDecoderA.decode(37, ""), 2));
                }
            } else if (responseType.equals(Const.ResponseType.ReadCarWhatsNew)) {
                int whatsNewSeed = StringDecoderE.seed();
                ReadCarWhatsNewResult result = (ReadCarWhatsNewResult) intent.getSerializableExtra(StringDecoderE.decode(whatsNewSeed * 2 % whatsNewSeed == 0 ? "" : StringDecoderC.decode("", 65, 42), 6));

                // Only a successful read updates the button; the result's own VehicleInfo is
                // preferred and the stored history is used when it carries none.
                if (result.getReadCarWhatsNewResult().equals(ReadCarWhatsNewResult.Status.Success)) {
                    VehicleInfo vehicleInfo = result.getVehicleInfo();
                    if (vehicleInfo == null) {
                        vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
                    }
                    updateSendButtonBgResource(vehicleInfo);
                }
            }
        }
    };

    /**
     * Builds the screen and registers the broadcast listener; each call re-reads the saved level,
     * so returning to this fragment discards an unsent seek bar choice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_open_angle, container, false);
        mRootView = view;

        // Display metrics give the window height used below to size the car image relative to the
        // screen.
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The back arrow belongs to the activity layout, so its click handler is replaced here to
        // pop this fragment off the parent back stack.
        ImageView back = getActivity().findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        int responseSeed = TextBundle.seed();
        response = TextBundle.decode(responseSeed * 4 % responseSeed == 0 ? "" : TextCatalog.decode(31, ""), 4);

        //　画面サイズ別画像設定
        final ImageView imageView1 = view.findViewById(R.id.car1);
        ViewGroup.LayoutParams layoutParams = imageView1.getLayoutParams();

        // On normal-size screens the image is made square at 53% of the display height; with a
        // 1920-pixel height, 1920 × 0.53 = 1017.6, which is truncated to 1017 pixels each way.
        if ((getActivity().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            int normalSeed = TextBundle.seed();
            System.out.println(TextBundle.decode(normalSeed * 3 % normalSeed == 0 ? "" : StringDecoder.decode(40, 5, ""), 5));
            layoutParams.width = (int) (metrics.heightPixels * 0.53);
            layoutParams.height = (int) (metrics.heightPixels * 0.53);
            imageView1.setLayoutParams(layoutParams);
        }

        // On large and xlarge screens the params are replaced by new RelativeLayout params: 40% of
        // the height wide and 53% tall, so 768 × 1017 for a 1920-pixel height. Any layout rules
        // from the XML params are not carried over.
        if ((getActivity().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (getActivity().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            int largeSeed = TextBundle.seed();
            System.out.println(TextBundle.decode(largeSeed * 3 % largeSeed == 0 ? "" : StringDecoderC.decode("", 39, 39), 6));
            imageView1.setLayoutParams(new RelativeLayout.LayoutParams((int) (metrics.heightPixels * 0.4), (int) (metrics.heightPixels * 0.53)));
        }

        ((TextView) getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_angle);
        ImageView help = getActivity().findViewById(R.id.help);
        help.setVisibility(View.VISIBLE);

        // Sets the initial send button color from the last stored vehicle info before any
        // broadcast arrives.
        VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
        updateSendButtonBgResource(vehicleInfo);

        Button openAngleYes = (Button) view.findViewById(R.id.openAngleYes);
        openAngleYes.setText(R.string.p_setting_send);

        // The saved level picks the starting image; a value outside 1 to 5 leaves the layout's
        // default image while angle still holds that value.
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(getActivity().getApplicationContext());
        this.angle = preferenceUtil.getOpeningAngle();
        if (angle == 1) {
            imageView1.setImageResource(R.drawable.car_back_09);
        } else if (angle == 2) {
            imageView1.setImageResource(R.drawable.car_back_07);
        } else if (angle == 3) {
            imageView1.setImageResource(R.drawable.car_back_05);
        } else if (angle == 4) {
            imageView1.setImageResource(R.drawable.car_back_03);
        } else if (angle == 5) {
            imageView1.setImageResource(R.drawable.car_back_01);
        }

        // Before sending, the button re-checks the BLE area and the stored tailgate state, because
        // the button color can be stale and the button may still be enabled while gray.
        openAngleYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IBleAidlInterface binder = ((NewRemoteApplication) getActivity().getApplication()).getBleService();
                try {

                    VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
                    if (!binder.isBLEArea() || isTailGateInProgress(vehicleInfo)) {
                        MessageDialogFragment errorDialogFragment = new MessageDialogFragment(MessageDialogFragment.ButtonType.OPENING_ANGLE_UNAVAILABLE);
                        int tagSeed = StringDecoderA.seed();
                        errorDialogFragment.show(getParentFragmentManager(), StringDecoderA.decode(3, tagSeed * 5 % tagSeed == 0 ? "" : StringDecoder.decode(15, 48, "")));
                    } else {
                        // Controls are locked before the binder call and stay locked until the
                        // angle response broadcast arrives.
                        updateSendButtonBgResource(false);
                        binder.setTailGateOpeningAngle(angle);
                    }
                } catch (RemoteException e) {
                    // If the binder call fails, the controls are unlocked at once, since no
                    // response broadcast can be expected.
                    e.printStackTrace();
                    updateSendButtonBgResource(true);
                }
            }
        });

        // Registration here is paired with removal in onDestroyView, so the listener, which reads
        // this fragment's views and fragment manager, does not outlive the view.
        IntegrationReceiver.addListener(mIntegrationBroadCastListener);


        // スライドバーのイベント処理設定
        final VerticalSeekBar verticalSeekBar = (VerticalSeekBar) view.findViewById(R.id.vertical_seek_bar);
        // A 0 to 100 range is split into five bands below; alpha 0 hides the bar while it still
        // receives touches over the car image.
        verticalSeekBar.setMax(100);

        // シークバーの見た目消す
        verticalSeekBar.setAlpha(0.0f);

        // シークバーにイベント処理設定
        verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int tagSeed = TextCatalog.seed();
                String tag = TextCatalog.decode(3, tagSeed * 2 % tagSeed == 0 ? "" : TextCatalog.decode(107, ""));
                int messageSeed = TextCatalog.seed();
                TextLogger.logDebug(tag, TextCatalog.decode(1, messageSeed * 3 % messageSeed == 0 ? "" : StringDecoderA.decode(40, "")) + progress);
                // Bands are 0–20, 21–40, 41–60, 61–80 and 81–100, mapped to levels 1 to 5. For
                // example, progress 55 lands in 41–60, which sets angle 3 and shows car_back_05.
                // Moving the bar only changes the local level and image; nothing is saved or sent
                // until the send button is tapped.
                if (progress >= 0 & progress <= 20) {
                    imageView1.setImageResource(R.drawable.car_back_09);
                    angle = 1;
                } else if (21 <= progress & progress <= 2 * 2 * 2 * 5) {
                    imageView1.setImageResource(R.drawable.car_back_07);
                    angle = 2;
                } else if (41 <= progress & progress <= 2 * 2 * 3 * 5) {
                    imageView1.setImageResource(R.drawable.car_back_05);
                    angle = 3;
                } else if (61 <= progress & progress <= 2 * 2 * 2 * 2 * 5) {
                    imageView1.setImageResource(R.drawable.car_back_03);
                    angle = 4;
                } else if (81 <= progress & progress <= 100) {
                    imageView1.setImageResource(R.drawable.car_back_01);
                    angle = 5;
                }

            }

            /**
             * シークバーのタッチを開始したときのコールバック
             * @param seekBar
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /**
             * シークバーのタッチを終了したときのコールバック
             * @param seekBar
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops broadcasts from reaching a fragment whose view is gone,
        // and onCreateView adds it again if the view is rebuilt.
        IntegrationReceiver.removeListener(mIntegrationBroadCastListener);
    }
}
