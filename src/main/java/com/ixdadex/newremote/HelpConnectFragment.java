/*
 * Inflates the connection help layout and, as a side effect on the host activity, hides its
 * setting title and makes its top logo unclickable.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

/**
 * Fragment showing the connection help.
 */
public class HelpConnectFragment extends BaseSettingFragment {
  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    getArguments();

    View view = inflater.inflate(R.layout.fragment_help_connect, container, false);

    TextView titleTextView = getActivity().
        findViewById(R.id.setting_title);
    if (titleTextView != null) {
      titleTextView.setVisibility(View.INVISIBLE);
    }
    // Unlike the title lookup above, this result is not null-checked, so the host activity's
    // layout must contain logo_top.
    ImageView logoTop = getActivity().findViewById(R.id.logo_top);
    logoTop.setClickable(false);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
