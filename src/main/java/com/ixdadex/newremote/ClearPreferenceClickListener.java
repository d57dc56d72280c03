/*
 * Handles a click in the passcode dialog by erasing all stored preferences, recording that a data
 * wipe was requested, opening MainActivity and finishing the fragment's host activity.
 */
package com.ixdadex.newremote;

import android.content.Intent;
import android.view.View;

import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.util.PreferenceUtil;

public class ClearPreferenceClickListener implements View.OnClickListener {
    private final PasscodeDialogFragment fragment;

    public ClearPreferenceClickListener(PasscodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A SilentRuntimeException thrown by any step ends the click quietly, and the steps after
        // it do not run.
        try {
            PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(fragment.getContext());
            preferenceUtil.clearAllPreferences();
            // The flag is set after the clear, so the clear cannot erase it.
            preferenceUtil.setWipeDataRequested(true);
            Intent mainActivityIntent = new Intent(fragment.getActivity(), MainActivity.class);
            fragment.startActivity(mainActivityIntent);
            fragment.getActivity().finish();
        } catch (SilentRuntimeException ignored) {
        }
    }
}
