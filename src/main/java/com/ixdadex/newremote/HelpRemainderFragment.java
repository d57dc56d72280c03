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

	public View rootView;
	private BroadcastReceiver receiver;
	
	{
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
			}
		
		};
	}
	
	private final void updatePageIndicator(int index) {
		ImageView is[] = new ImageView[3];
		is[0] = (ImageView) getActivity().findViewById(R.id.page1);
		is[1] = (ImageView) getActivity().findViewById(R.id.page2);
		is[2] = (ImageView) getActivity().findViewById(R.id.page3);
		switch(index) {
			case 1:
				is[0].setImageResource(R.drawable.ring_black);
				is[1].setImageResource(R.drawable.ring_white);
				is[2].setImageResource(R.drawable.ring_white);
				break;
			case 2:
				is[0].setImageResource(R.drawable.ring_white);
				is[1].setImageResource(R.drawable.ring_black);
				is[2].setImageResource(R.drawable.ring_white);
				break;
			case 3:
				is[0].setImageResource(R.drawable.ring_white);
				is[1].setImageResource(R.drawable.ring_white);
				is[2].setImageResource(R.drawable.ring_black);
				break;
		}
	}

	public static void updateIndicatorSafely(HelpRemainderFragment remainderFragment0, int index) {
		try {			
			remainderFragment0.updatePageIndicator(index);
		} catch(ResponseError e) {			
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_help_remainder, container, false);		

		ViewPager pager0 = (ViewPager) rootView.findViewById(R.id.help_pager);
		View viewArray0[] = new View[3];
		viewArray0[0] = inflater.inflate(R.layout.fragment_help_remainder_content1, container, false);
		viewArray0[1] = inflater.inflate(R.layout.fragment_help_remainder_content2, container, false);
		viewArray0[2] = inflater.inflate(R.layout.fragment_help_remainder_content3, container, false);
		LoopPagerAdapter pagerAdapter0 = new LoopPagerAdapter(pager0, viewArray0);
		pager0.setAdapter(pagerAdapter0);
		pager0.setCurrentItem(1);
		pager0.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int position) {
				try {
					updateIndicatorSafely(HelpRemainderFragment.this, position);
				} catch(ResponseError e) {
				}
			}
		});
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConstKeyDecoder.concat("", 6));
		getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		try {			
			super.onDestroyView();
			getActivity().unregisterReceiver(receiver);
		} catch(ResponseError e) {			
		}
	}
}
