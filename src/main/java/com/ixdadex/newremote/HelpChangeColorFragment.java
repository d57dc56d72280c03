/*
 * Settings help screen that inflates its own layout and sets the host activity's setting_title
 * text to the change-color label. The activity must already hold a TextView with that id, or the
 * lookup or cast fails.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class HelpChangeColorFragment extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        getArguments();
        if(Integer.parseInt("0") == 0){
            // Passing attachToRoot false lets the fragment, not the inflater, attach the view.
            view = inflater.inflate(R.layout.fragment_help_change_color, container, false);
        }

        ((TextView)getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_change_color);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
