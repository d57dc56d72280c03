/*
 * Settings screen that asks the user to confirm unregistering this phone and then carries it out.
 * Pressing Yes while the BLE service reports the phone in range disables the controls and asks the
 * service to unregister. The answer comes back as a broadcast, which the IntegrationReceiver
 * listener handles. A success answer shows a dialog and, 3000 ms later through the shared Handler,
 * wipes stored preferences and history and restarts MainActivity; a failure or timeout shows an
 * error dialog. The listener is added in onCreateView and removed, together with any pending wipe,
 * in onDestroyView, so those two steps must stay paired.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bundle.TextBundle;

import catalog.TextCatalog;

import codec.StringDecoderC;

import com.github.mikephil.charting.charts.e_2;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.entity.DisconnectPhoneResult;
import com.ixdadex.newremote.receiver.IntegrationReceiver;
import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.util.NotificationUtil;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import decoder.StringDecoder;

import dialog.MessageDialogFragment;

import encoding.StringDecoderD;

import com.ixdadex.newremote.TextLogger;

import resource.ResourceHelper;

import strings.StringDecoderA;

import table.TextTable;

public class UnRegisterFragment extends BaseSettingFragment implements MessageDialogFragment.DialogClickListener {

    private static final String TAG;

    static {
        TAG = "";
    }

    /**
     * Created without a Looper argument, so it posts to the thread that builds the fragment,
     * normally the main thread, where startActivity and finish may be called.
     */
    private final Handler mHandler = new Handler();
    // Clears the stored registration data and restarts the main screen.
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Builds the log text through the decoder; the logged text has no effect on the wipe
            // that follows.
            int seed = StringDecoderC.seed();
            String log = seed * 2 % seed != 0 ? e_2.b(100, 82, "") : "";
            log = StringDecoderC.decode(log, 59, 3);
            TextLogger.logInfo(log);
            Context context = null;
            // Each Integer.parseInt("0") == 0 guard is always true, so every guarded step below
            // runs, in the order written.
            if (Integer.parseInt("0") == 0) {
                context = UnRegisterFragment.this.getActivity().getApplicationContext();
            }

            PreferenceUtil preferenceUtil = null;
            if (Integer.parseInt("0") == 0) {
                preferenceUtil = PreferenceUtil.getInstance(context);
                // The unregistered flag is written after clearAllPreferences, so the clear runs
                // first and cannot undo it.
                preferenceUtil.clearAllPreferences();
                preferenceUtil.setUnregistered(true);
            }
            if (Integer.parseInt("0") == 0) {
                // Every local history store is emptied here and just below: vehicle info,
                // long-term, both vehicle logs and the general receive history.
                VehicleInfoReceiveHistoryUtil.clearHistory(context);
                VehicleLongTermHistoryUtil.clearHistory(context);
            }
            if (Integer.parseInt("0") == 0) {
                VehicleLog1ReceiveHistoryUtil.clearHistory(context);
                VehicleLog2ReceiveHistoryUtil.clearPreferences(context);
            }

            ReceiveHistoryUtil.clearHistory(context);
            Intent intent = null;
            if (Integer.parseInt("0") == 0) {
                // The intent is built from the application context and the pending notification is
                // cancelled before the new main screen starts.
                intent = new Intent(context, MainActivity.class);
                NotificationUtil.cancelNotification(context);
            }
            if (Integer.parseInt("0") == 0) {
                UnRegisterFragment.this.startActivity(intent);
            }

            // Finishing the hosting activity after starting MainActivity means the user lands on a
            // fresh main screen instead of returning to settings.
            UnRegisterFragment.this.getActivity().finish();
        }
    };

    private View mRootView;

    /**
     * Only intents whose action equals the key from TextCatalog.decode are handled; all other
     * broadcasts return at once.
     */
    private final IntegrationReceiver.Listener mIntegrationBroadCastListener = new IntegrationReceiver.Listener() {

        @Override
        public void onReceive(Context context, Intent intent) {
            int seed = TextCatalog.seed();
            if(!TextCatalog.decode(4, 3 * seed % seed == 0 ? "" : StringDecoderD.decode("", 86, 78)).equals(intent.getAction())) {
                return;
            }

            PreferenceUtil.getInstance(getContext());
            int responseSeed = TextCatalog.seed();
            final String RESPONSE = TextCatalog.decode(5, responseSeed * 4 % responseSeed != 0 ? TextBundle.decode("", 95) : "" );

            // A missing response-type extra ends handling with no UI change, so the buttons stay
            // as they were.
            Const.ResponseType response = (Const.ResponseType) intent.getSerializableExtra(RESPONSE);
            if (response == null) {
                return;
            }

            switch (response) {
                case DisconnectPhone:
                    // The controls are re-enabled before the result is examined, so the screen
                    // unlocks for every DisconnectPhone answer, whatever its status.
                    updateYesButtonBgResource(true);
                    int resultSeed = TextCatalog.seed();
                    final String DISCONNECTPHONERESULT = TextCatalog.decode(4, resultSeed * 3 % resultSeed != 0 ? StringDecoderA.decode(73, "") : "" );
                    final DisconnectPhoneResult disconnectResult = (DisconnectPhoneResult)intent.getSerializableExtra(DISCONNECTPHONERESULT);
                    // Success leads to the success dialog and the delayed wipe; Failure and
                    // ResponseTimeOut show the failure dialog; any other status only re-enables
                    // the controls.
                    if (disconnectResult.getDisconnectPhoneResult().equals(DisconnectPhoneResult.Status.Success)) {
                        showSuccessUnregisterDialog();
                    } else if (disconnectResult.getDisconnectPhoneResult().equals(DisconnectPhoneResult.Status.Failure)
                            || disconnectResult.getDisconnectPhoneResult().equals(DisconnectPhoneResult.Status.ResponseTimeOut)) {
                        showFailedUnregisterDialog();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_un_register, container, false);
        // Kept so updateYesButtonBgResource can find the buttons later from the broadcast and
        // click handlers.
        mRootView = view;

        // Added once per view creation and removed once in onDestroyView.
        IntegrationReceiver.addListener(mIntegrationBroadCastListener);

        // The title, help icon and back arrow belong to the hosting activity's layout, so they are
        // looked up through getActivity() rather than this fragment's view.
        TextView titleTextView = getActivity().findViewById(R.id.setting_title);
        titleTextView.setText(R.string.p_setting_unregister);

        TextView unregisterTextView = view.findViewById(R.id.unregister_text);
        unregisterTextView.setText(R.string.p_setting_unregister_device);

        ImageView imageView = getActivity().findViewById(R.id.help);
        imageView.setVisibility(View.VISIBLE);
        Button unRegisterYesButton = view.findViewById(R.id.unRegisterYes);
        unRegisterYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRemoteApplication app = (NewRemoteApplication) getActivity().getApplication();
                IBleAidlInterface bleService = app.getBleService();

                try {
                    // The request is sent only while the service reports the phone in BLE range;
                    // otherwise the failure dialog appears at once. The controls are disabled
                    // before the call so a second tap cannot send another request while the answer
                    // is pending.
                    if (bleService.isBLEArea()) {
                        updateYesButtonBgResource(false);
                        bleService.unregisterPhone();
                    } else {
                        showFailedUnregisterDialog();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
        Button unRegisterNoButton = view.findViewById(R.id.unRegisterNo);
        unRegisterNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No leaves without changes by popping this fragment off the back stack.
                getParentFragmentManager().popBackStack();
            }
        });

        ImageView backButton = getActivity().findViewById(R.id.back);
        // The back arrow is hidden, yet it still gets a listener that pops the back stack just
        // like No.
        backButton.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending wipe here keeps it from running after the view is gone, when
        // getActivity() may no longer return the host.
        mHandler.removeCallbacks(runnable);
        IntegrationReceiver.removeListener(mIntegrationBroadCastListener);
    }

    @Override
    public boolean onClickButton(MessageDialogFragment dialog, MessageDialogFragment.ButtonType which, int button) {
        // A null button type is reported as not handled.
        if (which == null) {
            return false;
        }

        switch (which) {
            case Y:
                // Only the positive button of a Y-type dialog, the kind showFailedUnregisterDialog
                // shows, is handled: the dialog is dismissed and the success flow starts, which
                // schedules the wipe. Every other click returns false.
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    showSuccessUnregisterDialog();
                    return true;
                }
                break;
        }

        return false;
    }

    @Override
    public void onDismissDialog(MessageDialogFragment dialog, MessageDialogFragment.ButtonType which) {
        // Logs which dialog type was dismissed; nothing else happens on dismissal.
        int seed = StringDecoderC.seed();
        String prefix = seed * 4 % seed != 0 ? ResourceHelper.decode(114, 94, "") : "";
        TextLogger.logDebug(TAG, StringDecoderC.decode(prefix, 49, 5) + which);
    }

    /**
     * Shows an X-type dialog and schedules the wipe runnable; each call posts one more run of it.
     */
    private void showSuccessUnregisterDialog() {
        int messageSeed = StringDecoder.seed();
        final String MESSAGE = StringDecoder.decode(4, 93, messageSeed * 2 % messageSeed != 0 ? e_2.b(43, 91, "") : "");
        TextLogger.logDebug(TAG, MESSAGE);

        MessageDialogFragment dialogFragment = new MessageDialogFragment(MessageDialogFragment.ButtonType.X);
        // Targeting this fragment ties the dialog to the DialogClickListener this class
        // implements.
        dialogFragment.setTargetFragment(this, 0);
        int seed = StringDecoder.seed();
        dialogFragment.show(getParentFragmentManager(), StringDecoder.decode(4, 117, seed * 2 % seed == 0 ? "" : StringDecoderC.decode("", 54, 115)));

        int debugSeed = StringDecoder.seed();
        final String DEBUGMESSAGE = StringDecoder.decode(5, 79, debugSeed * 5 % debugSeed == 0 ? "" : TextTable.decode("", 121, 86));
        if (Integer.parseInt("0") == 0) {
            TextLogger.logVerbose(DEBUGMESSAGE);
        }
        // The wipe starts 3000 ms after the dialog is shown, while it is still on screen.
        mHandler.postDelayed(runnable, 3000);
    }

    private void showFailedUnregisterDialog() {
        int messageSeed = StringDecoderA.seed();
        final String MESSAGE = StringDecoderA.decode(3, messageSeed * 4 % messageSeed != 0 ? TextTable.decode("", 52, 81) : "");
        TextLogger.logDebug(TAG, MESSAGE);

        // Uses the Y type, whose positive button onClickButton handles.
        MessageDialogFragment dialogFragment = new MessageDialogFragment(MessageDialogFragment.ButtonType.Y);
        dialogFragment.setTargetFragment(this, 0);
        int seed = StringDecoderA.seed();
        dialogFragment.show(getParentFragmentManager(), StringDecoderA.decode(4, seed * 5 % seed != 0 ? StringDecoder.decode(51, 33, "") : ""));
    }

    /**
     * Locks the screen while a request is pending when given false and unlocks it when given true.
     * False greys both buttons and disables them along with the help icon and top logo; true
     * restores the blue Yes and red No backgrounds and enables all four. mRootView must already
     * have been set by onCreateView.
     */
    private void updateYesButtonBgResource(boolean enbled) {
        Button yesButton = null;
        if (Integer.parseInt("0") == 0) {
            yesButton = mRootView.findViewById(R.id.unRegisterYes);
        }
        Button noButton = null;
        if (Integer.parseInt("0") == 0) {
            noButton = mRootView.findViewById(R.id.unRegisterNo);
        }
        ImageView help = null;
        if (Integer.parseInt("0") == 0) {
            help = getActivity().findViewById(R.id.help);
        }
        ImageView logoTop = null;
        if (Integer.parseInt("0") == 0) {
            logoTop = getActivity().findViewById(R.id.logo_top);
        }

        if (!enbled) {
            if (Integer.parseInt("0") == 0) {
                yesButton.setBackgroundResource(R.drawable.btn_gray);
            }
            if (Integer.parseInt("0") == 0) {
                yesButton.setEnabled(false);
            }
            if (Integer.parseInt("0") == 0) {
                noButton.setBackgroundResource(R.drawable.btn_gray);
            }
            if (Integer.parseInt("0") == 0) {
                noButton.setEnabled(false);
            }
            if (Integer.parseInt("0") == 0) {
                help.setEnabled(false);
            }
            logoTop.setEnabled(false);
        } else {
            if (Integer.parseInt("0") == 0) {
                yesButton.setBackgroundResource(R.drawable.btn_blue);
            }
            if (Integer.parseInt("0") == 0) {
                yesButton.setEnabled(true);
            }
            if (Integer.parseInt("0") == 0) {
                noButton.setBackgroundResource(R.drawable.btn_red);
            }
            if (Integer.parseInt("0") == 0) {
                noButton.setEnabled(true);
            }
            if (Integer.parseInt("0") == 0) {
                help.setEnabled(true);
            }
            logoTop.setEnabled(true);
        }
    }
}
