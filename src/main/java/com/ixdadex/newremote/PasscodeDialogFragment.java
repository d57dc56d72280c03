package com.ixdadex.newremote;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

/**
 * Result dialog of the passcode screens and of the lock screen; its DialogType picks the message.
 * OK (DismissDialogClickListener) closes it and returns along the back stack. The lock screen's
 * dialog (LOCKED) also offers to reset the app (ClearPreferenceClickListener) or to close it
 * (OpenMainActivityClickListener); the other dialogs close by themselves after three seconds
 * (DismissRunnable).
 */
public class PasscodeDialogFragment extends BaseDialogFragment {

    public enum DialogType {
        ENABLED(R.string.p_passcode_enabled),
        DISABLED(R.string.p_passcode_disabled),
        WRONG_PASSCODE(R.string.p_passcode_wrong),
        MISMATCH(R.string.p_passcode_mismatch),
        COMPLETE(R.string.p_passcode_complete),
        LOCKED(R.string.p_passcode_wrong);

        private final int message;

        DialogType(int message) {
            this.message = message;
        }
    }

    private final DialogType dialogType;
    private final Handler handler = new Handler();
    private Runnable pendingCallback;

    public PasscodeDialogFragment(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    public static Handler getHandler(PasscodeDialogFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getPendingCallback(PasscodeDialogFragment fragment) {
        return fragment.pendingCallback;
    }

    public static void dismissDialog(PasscodeDialogFragment fragment, Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_passcode);
        ((TextView) dialog.findViewById(R.id.passcode_message)).setText(dialogType.message);
        dialog.findViewById(R.id.passcode_ok).setOnClickListener(new DismissDialogClickListener(this, dialog));
        if (dialogType == DialogType.LOCKED) {
            View reset = dialog.findViewById(R.id.passcode_reset);
            reset.setVisibility(View.VISIBLE);
            reset.setOnClickListener(new ClearPreferenceClickListener(this));
            View close = dialog.findViewById(R.id.passcode_close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new OpenMainActivityClickListener(this));
        } else {
            pendingCallback = new DismissRunnable(this, dialog);
            handler.postDelayed(pendingCallback, 3000);
        }
        return dialog;
    }
}
