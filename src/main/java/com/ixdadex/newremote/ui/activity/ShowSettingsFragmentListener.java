/*
 * Handles the dialog's OK click by selecting tab icon 1 and replacing the main container with a
 * new EtgFragment, with no animation and whatever activity hosts it.
 */
package com.ixdadex.newremote.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdadex.newremote.R;

import helpers.StringCodec;

import com.ixdadex.newremote.ConfirmDialogFragment3;
import com.ixdadex.newremote.EtgFragment;

// Switches the main container to the settings fragment.
class ShowSettingsFragmentListener implements ConfirmDialogFragment3.OkListener {
	final BaseActivity host;

	ShowSettingsFragmentListener(BaseActivity host) {
		this.host = host;
	}

	@Override
	public void onOKClick(boolean checked) {
		BaseActivity activity = host;
		String fragmentFlagText = "0";
		int skipFlag = Integer.parseInt("0");
		EtgFragment noFragment = null;
		int state;
		String pendingFlagText;
		ShowSettingsFragmentListener listener;
		if (skipFlag != 0) {
			state = 12;
			pendingFlagText = "0";
			listener = null;
		} else {
			// Runs on every click because skipFlag parses as 0, which also keeps listener non-null
			// for the fragment-manager lookup.
			activity.changeSelectedTabIcon(1);
			state = 13;
			pendingFlagText = "0";
			listener = this;
		}
		FragmentManager fm;
		if (state != 0) {
			fm = listener.host.getSupportFragmentManager();
		} else {
			fragmentFlagText = pendingFlagText;
			fm = null;
		}
		EtgFragment frag = Integer.parseInt(fragmentFlagText) == 0 ? new EtgFragment() : noFragment;
		FragmentTransaction ft = fm.beginTransaction();
		int key = StringCodec.seed();
		// The tag is StringCodec.decode(2, 4, s), where s is the empty string whenever key*3 % key
		// is 0.
		ft.replace(R.id.mainfragment, frag,
				StringCodec.decode(2, 4,
						key * 3 % key == 0 ? ""
								: tools.KeyCodec.decode("", 42)));
		ft.commit();
	}
}
