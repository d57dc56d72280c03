/*
 * Closes the passcode dialog on click: it cancels the fragment's pending handler callback,
 * dismisses the dialog, then pops the fragment manager's back stack to a named entry.
 */
package com.ixdadex.newremote;

import android.app.Dialog;
import androidx.fragment.app.FragmentManager;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    private final PasscodeDialogFragment fragment;
    private final Dialog dialog;

    public DismissDialogClickListener(PasscodeDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first keeps the pending callback from firing once the dialog is already gone.
        PasscodeDialogFragment.getHandler(fragment).removeCallbacks(PasscodeDialogFragment.getPendingCallback(fragment));
        dialog.dismiss();
        FragmentManager passcodeDialogFragmentManager = fragment.getFragmentManager();
        // Flag 0 pops the entries above the named one and keeps the named entry itself.
        passcodeDialogFragmentManager.popBackStack(ConfigTextDecoder.valueOf(2, 102, ""), 0);
    }
}
