/*
 * Builds the angle-setting help screen: it inflates the open-angle help layout and writes the
 * angle-setting string into the title TextView owned by the hosting activity.
 */
package com.ixdadex.newremote;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class AngleSettingFragment extends BaseSettingFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        String str = "0";
        int intS = Integer.parseInt("0");
        TextView title = null;
        int i;
        View view;
        if (intS != 0) {
            i = 7;
            view = null;
        } else {
            // parseInt("0") is zero, so this branch is taken and the layout is inflated
            // unattached, with the container supplying only layout parameters.
            view = inflater.inflate(R.layout.fragment_help_open_angle, container, false);
            str = "7";
            i = 13;
        }

        Activity activity;
        if (i != 0) {
            activity = getActivity();
            // With str back at "0" the title comes from the activity, so the fragment must be
            // attached and the activity's layout must hold setting_title, or a
            // NullPointerException follows.
            str = "0";
        } else {
            activity = null;
            view = null;
        }

        // 画面タイトルを設定
        (Integer.parseInt(str) == 0 ? (TextView) activity.findViewById(R.id.setting_title) : title)
                .setText(R.string.p_setting_angle);
        return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
