/*
 * Fragment that inflates the help history layout as its view, falling back to a null view if a
 * HelpContentException is caught.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class HelpHistoryFragment extends BaseSettingFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		try {
			getArguments();

			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			return inflater.inflate(R.layout.fragment_help_history, container, false);

		} catch (HelpContentException e) {
		}
		return null;
	}
	
	@Override
	public void onDestroyView() {

		super.onDestroyView();

	}

}
