/*
 * Supplies the view for a settings screen by inflating a fixed help layout, and returns no view if
 * a ProtocolError is raised.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class HelpEnterPasscodeFragment extends BaseSettingFragment {


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try{
			//Bundleの取得
			getArguments();
			// Passing false lets the framework attach the view to the container itself.
			return inflater.inflate(R.layout.fragment_help_enter_passcord, container, false);
		}catch(ProtocolError e){
			return null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
