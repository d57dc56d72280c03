/*
 * When run, logs a verbose message and asks PasscodeDialogFragment to dismiss the dialog for the
 * fragment given at construction.
 */
package com.ixdadex.newremote;

import android.app.Dialog;

import com.ixdadex.newremote.entity.CloseReservationStringDecoder;

public class DismissRunnable implements Runnable {
    private final PasscodeDialogFragment fragment;
    private final Dialog dialog;

    public DismissRunnable(PasscodeDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        TextLogger.logVerbose(CloseReservationStringDecoder.substring(29, 4, ""));
        // Both references are fixed when the runnable is built.
        PasscodeDialogFragment.dismissDialog(fragment, dialog);
    }
}
