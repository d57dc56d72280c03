/*
 * Builds the language-selection help screen: it inflates the language-setting help layout and
 * writes the language-selection string into the title TextView owned by the hosting activity.
 */
package com.ixdadex.newremote;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class LanguageSettingFragment2 extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        String str = "0";
        int intS = Integer.parseInt("0");
        TextView title = null;
        int i2;
        View view;
        if (intS != 0) {
            i2 = 5;
            view = null;
        } else {
            // parseInt("0") is zero, so this branch is taken, the layout is inflated unattached
            // and i2 becomes 2, which leads to the activity lookup below.
            view = inflater.inflate(R.layout.fragment_help_language_setting, container, false);
            str = "7";
            i2 = 2;
        }
        Activity activity;
        if (i2 != 0) {
            activity = getActivity();
            // Resetting str to "0" makes the title lookup use the activity, which therefore must
            // be attached and hold setting_title, or a NullPointerException follows.
            str = "0";
        } else {
            activity = null;
            view = null;
        }
        // 画面タイトルを設定
        (Integer.parseInt(str) == 0 ? (TextView) activity.findViewById(R.id.setting_title) : title)
                .setText(R.string.p_setting_select_launguage);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
