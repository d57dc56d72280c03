/*
 * Handles the confirm dialog's OK click without checking whether the main fragment is already
 * visible. In MainActivity it removes stale fragments, selects tab icon 2 and replaces the main
 * container with a new RemoteControlFragment under a fade. From any other activity it launches
 * MainActivity with one string extra.
 */
package com.ixdadex.newremote.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdadex.newremote.R;

import com.ixdadex.newremote.RemoteControlFragment;
import com.ixdadex.newremote.ConfirmDialogFragment3;
import screens.TagCodec;

// Shows the main fragment, or starts MainActivity when another activity is in front.
class ShowMainFragmentListener implements ConfirmDialogFragment3.OkListener {
	/**
	 * Activity whose fragments and tab icon are changed, or which starts MainActivity.
	 */
	final BaseActivity host;

	ShowMainFragmentListener(BaseActivity host) {
		this.host = host;
	}

	@Override
	public void onOKClick(boolean checked) {
		BaseActivity activity = host;
		if (activity instanceof MainActivity) {
			String fragmentFlagText = "0";
			int skipFlag = Integer.parseInt("0");
			String pendingFlagText = "0";
			int state;
			String flagText;
			if (skipFlag != 0) {
				state = 9;
				flagText = "0";
			} else {
				activity.removeStaleFragments();
				activity = host;
				state = 11;
				flagText = "0";
			}
			RemoteControlFragment noFragment = null;
			int steps;
			ShowMainFragmentListener listener;
			// state is 11 after the stale-fragment cleanup, so tab icon 2 is selected and steps
			// starts at 0, then becomes 6, which makes the transaction non-null below.
			if (state != 0) {
				activity.changeSelectedTabIcon(2);
				steps = 0;
				listener = this;
				flagText = "0";
			} else {
				steps = state + 5;
				listener = null;
			}
			FragmentManager fm;
			if (Integer.parseInt(flagText) != 0) {
				steps += 8;
				pendingFlagText = flagText;
				fm = null;
			} else {
				fm = listener.host.getSupportFragmentManager();
				steps += 6;
			}
			FragmentTransaction ft;
			if (steps != 0) {
				ft = fm.beginTransaction();
			} else {
				fragmentFlagText = pendingFlagText;
				ft = null;
			}
			RemoteControlFragment frag = Integer.parseInt(fragmentFlagText) == 0 ? new RemoteControlFragment() : noFragment;
			ft.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
			int key = TagCodec.seed();
			// The tag identifies the added fragment in the fragment manager; TagCodec.decode gets
			// the empty string when key*3 % key is 0.
			ft.replace(R.id.mainfragment, frag,
					TagCodec.decode(3, 34,
							key * 3 % key == 0 ? "" : com.github.mikephil.charting.charts.e_2.b(113, 24, "")));
			ft.commit();
		} else {
			Intent intent = new Intent(host, MainActivity.class);
			int key = TagCodec.seed();
			String extraName = TagCodec.decode(3, 118,
					key * 3 % key == 0 ? "" : helpers.StringCodec.decode(13, 26, ""));
			int extraKey = TagCodec.seed();
			// The extra's name and value are each built by TagCodec.decode from separately seeded
			// keys.
			intent.putExtra(extraName, TagCodec.decode(4, 93, extraKey * 3 % extraKey == 0 ? "" : TagCodec.decode(71, 69, "")));
			host.startActivity(intent);
		}
	}
}
