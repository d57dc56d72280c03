/*
 * Builds a three-page help pager and keeps three indicator dots in step with the selected page.
 * onCreateView inflates the page layouts, hands them to a LoopPagerAdapter with the pager, and
 * starts at item 1. Each page selection goes through updateIndicatorSafely to updatePageIndicator,
 * which swaps the dot images. A broadcast receiver is registered on the activity when the view is
 * created and unregistered when it is destroyed, so those two steps must stay paired.
 */
package com.ixdadex.newremote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

public class HelpRemainderFragment extends BaseSettingFragment {

	/**
	 * Replaced with a fresh inflation on every onCreateView call.
	 */
	public View rootView;
	private BroadcastReceiver receiver;
	
	{
		// The instance initializer creates one receiver per fragment, so the same object is
		// registered and later unregistered.
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
			}
		
		};
	}
	
	/**
	 * Only indexes 1, 2 and 3 change the dots, and the matching dot gets ring_black; any other
	 * index, for example 0 or 4, leaves every dot as it was.
	 */
	private final void updatePageIndicator(int index) {
		ImageView pageDots[] = new ImageView[3];
		// Dots are looked up through the activity rather than rootView, so the fragment must be
		// attached when this runs.
		pageDots[0] = getActivity().findViewById(R.id.page1);
		pageDots[1] = getActivity().findViewById(R.id.page2);
		pageDots[2] = getActivity().findViewById(R.id.page3);
		switch(index) {
			case 1:
				pageDots[0].setImageResource(R.drawable.ring_black);
				pageDots[1].setImageResource(R.drawable.ring_white);
				pageDots[2].setImageResource(R.drawable.ring_white);
				break;
			case 2:
				pageDots[0].setImageResource(R.drawable.ring_white);
				pageDots[1].setImageResource(R.drawable.ring_black);
				pageDots[2].setImageResource(R.drawable.ring_white);
				break;
			case 3:
				pageDots[0].setImageResource(R.drawable.ring_white);
				pageDots[1].setImageResource(R.drawable.ring_white);
				pageDots[2].setImageResource(R.drawable.ring_black);
				break;
		}
	}

	/**
	 * Static entry point to the private updater that swallows any ResponseError it raises.
	 */
	public static void updateIndicatorSafely(HelpRemainderFragment fragment, int index) {
		try {			
			fragment.updatePageIndicator(index);
		} catch(ResponseError e) {			
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_help_remainder, container, false);		

		ViewPager pager = rootView.findViewById(R.id.help_pager);
		View pages[] = new View[3];
		pages[0] = inflater.inflate(R.layout.fragment_help_remainder_content1, container, false);
		pages[1] = inflater.inflate(R.layout.fragment_help_remainder_content2, container, false);
		pages[2] = inflater.inflate(R.layout.fragment_help_remainder_content3, container, false);
		LoopPagerAdapter pagerAdapter = new LoopPagerAdapter(pager, pages);
		pager.setAdapter(pagerAdapter);
		// The listener is attached after this call, so this initial selection does not update the
		// dots.
		pager.setCurrentItem(1);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				try {
					// The pager position is passed through unchanged, so it must fall in 1 to 3 to
					// move the indicator.
					updateIndicatorSafely(HelpRemainderFragment.this, position);
				} catch(ResponseError e) {
				}
			}
		});
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConstKeyDecoder.concat("", 6));
		// RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver, and the
		// registration on the activity must be undone in onDestroyView.
		getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		try {			
			super.onDestroyView();
			// Needs the earlier registration, because unregisterReceiver throws
			// IllegalArgumentException for a receiver that is not registered.
			getActivity().unregisterReceiver(receiver);
		} catch(ResponseError e) {			
		}
	}
}
