/*
 * Shows the open source licences page by inflating its layout and pointing the activity's shared
 * header at it: the title becomes the open source label, and the back button pops the back stack.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdadex.newremote.R;

/**
 * The open source licences page (the settings menu's open source row).
 */
public class OpenSourceFragament extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_source, container, false);
        ((TextView) getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_opensource);
        // The listener is set on the activity's own back view, so it replaces the one the previous
        // screen set there.
        getActivity().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return view;
    }
}
