/*
 * On click, stores a close-app request in preferences, then starts MainActivity and finishes the
 * fragment's host activity.
 */
package com.ixdadex.newremote;

import android.content.Intent;
import android.view.View;

import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.util.PreferenceUtil;

public class OpenMainActivityClickListener implements View.OnClickListener {
    private final PasscodeDialogFragment fragment;

    public OpenMainActivityClickListener(PasscodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before the launch, so it is already stored when MainActivity starts.
        PreferenceUtil.getInstance(fragment.getContext()).setCloseAppRequested(true);
        Intent mainActivityIntent = new Intent(fragment.getActivity(),
                MainActivity.class);
        fragment.startActivity(mainActivityIntent);
        // Relies on the fragment being attached; getActivity() returns null otherwise.
        fragment.getActivity().finish();
    }
}
