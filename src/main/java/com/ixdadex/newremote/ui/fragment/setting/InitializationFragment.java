/*
 * Shows the initialization settings screen: it inflates its own layout, sets the activity's shared
 * title text and makes the activity's back icon pop the parent fragment manager's back stack.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.R;

public class InitializationFragment extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_initialization,container,false);

        // タイトル
        TextView textView = getActivity().findViewById(R.id.setting_title);
        textView.setText(R.string.p_setting_initialize_way);

        // 戻る
        ImageView imageView = getActivity().findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });

        return view;
    }

}
