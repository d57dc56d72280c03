/*
 * Handles the OK click of a confirm dialog by bringing the remote-control screen forward. Inside
 * MainActivity it swaps a new RemoteControlFragment into the main container only when
 * isMainFragmentShowing reports false. From any other activity it starts MainActivity with one
 * string extra. When MainActivity already shows the main fragment, the click does nothing.
 */
package com.ixdadex.newremote.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.e_2;
import com.ixdadex.newremote.R;

import com.ixdadex.newremote.RemoteControlFragment;
import com.ixdadex.newremote.ConfirmDialogFragment3;

// Shows the main fragment unless it is already shown, or starts MainActivity from another activity.
class ShowMainFragmentIfNeededListener implements ConfirmDialogFragment3.OkListener {
	/**
	 * Activity whose fragment manager and tab bar are changed, or which launches MainActivity.
	 */
	final BaseActivity host;

	ShowMainFragmentIfNeededListener(BaseActivity host) {
		this.host = host;
	}

	@Override
	public void onOKClick(boolean checked) {
		BaseActivity activity = host;
		if (activity instanceof MainActivity) {
			if (!activity.isMainFragmentShowing()) {
				BaseActivity mainActivity = host;
				String fragmentFlagText = "0";
				int skipFlag = Integer.parseInt("0");
				String pendingFlagText = "0";
				String flagText;
				int state;
				if (skipFlag != 0) {
					flagText = "0";
					state = 15;
				} else {
					// Stale fragments are removed before the tab icon changes and before the
					// replacement transaction is built.
					mainActivity.removeStaleFragments();
					mainActivity = host;
					state = 13;
					flagText = "0";
				}
				RemoteControlFragment noFragment = null;
				int steps;
				ShowMainFragmentIfNeededListener listener;
				// state is 13 here because skipFlag parses as 0, so this branch always runs,
				// selects tab icon 2 and keeps listener non-null for the fragment-manager lookup.
				if (state != 0) {
					mainActivity.changeSelectedTabIcon(2);
					steps = 0;
					listener = this;
					flagText = "0";
				} else {
					steps = state + 14;
					listener = null;
				}
				int progress;
				FragmentManager fm;
				if (Integer.parseInt(flagText) != 0) {
					progress = steps + 10;
					pendingFlagText = flagText;
					fm = null;
				} else {
					fm = listener.host.getSupportFragmentManager();
					progress = steps + 15;
				}
				FragmentTransaction ft;
				if (progress != 0) {
					ft = fm.beginTransaction();
				} else {
					fragmentFlagText = pendingFlagText;
					ft = null;
				}
				RemoteControlFragment frag = Integer.parseInt(fragmentFlagText) == 0 ? new RemoteControlFragment() : noFragment;
				// Set before replace so that the fade in and fade out apply to this replacement.
				ft.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
				int key = e_2.a();
				// The tag comes from e_2.b, whose third argument is the empty string whenever
				// key*4 % key is 0.
				ft.replace(R.id.mainfragment, frag,
						e_2.b(20, 3, key * 4 % key != 0 ? support.TextCodec.decode(37, "") : ""));
				ft.commit();
			}
		} else {
			Intent intent = new Intent(host, MainActivity.class);
			int key = e_2.a();
			String extraName = e_2.b(10, 3,
					key * 4 % key == 0 ? ""
							: misc.LabelCodec.decode(47, ""));
			int extraKey = e_2.a();
			intent.putExtra(extraName,
					e_2.b(18, 4,
							extraKey * 2 % extraKey != 0 ? extras.ValueCodec.decode("", 70, 112) : ""));
			host.startActivity(intent);
		}
	}
}
