package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

/**
 * Help page that HelpActivity shows: the plainest page, its own layout.
 */
public class HelpSettingsFragment extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_settings, container, false);
    }
}
