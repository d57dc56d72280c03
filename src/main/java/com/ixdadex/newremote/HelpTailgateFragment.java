/*
 * Settings-area help fragment that inflates the tailgate help layout and leaves the activity's
 * title unchanged.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class HelpTailgateFragment extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            getArguments();
            // attachToRoot is false, so the framework attaches the view.
            return inflater.inflate(R.layout.fragment_help_tailgate, container, false);
        } catch (RemoteRuntimeException e) {
            // If RemoteRuntimeException is thrown, the fragment returns null and shows no view
            // instead of passing the exception on.
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
