/*
 * Settings-area help fragment that inflates the unregister help layout and writes the unregister
 * string into the host activity's settings title.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class HelpUnregisterFragment extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        // attachToRoot is false, so the fragment framework adds the view to the container itself.
        final View rootView = inflater.inflate(R.layout.fragment_help_unregister, container, false);
        ((TextView) this.getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_unregister);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
