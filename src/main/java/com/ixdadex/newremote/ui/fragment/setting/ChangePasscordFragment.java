/*
 * Passcode settings screen. onCreateView points the host activity's shared title, back and help
 * views at this screen and keeps the change-passcode label and the switch in fields. onResume then
 * reads the lock flag from PreferenceUtil and wires navigation: with the lock on, the switch is
 * checked and the label opens NowPasswordFragment; with it off, the label is dimmed to half alpha
 * and does nothing. Toggling the switch on replaces this screen with MakeNewPasswordFragment, and
 * toggling it off dims the label and opens NowPasswordFragment. Each replacement goes on the back
 * stack, so popBackStack returns here, and onResume relies on onCreateView having filled both
 * fields.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.util.PreferenceUtil;

public class ChangePasscordFragment extends BaseSettingFragment {


	/**
	 * Assigned in onCreateView from the inflated layout; onResume sets its checked state and
	 * attaches its listener.
	 */
	private Switch mSwitch;
	/**
	 * Copy of PreferenceUtil.isPasswordLockEnabled taken on each onResume; it decides which branch
	 * wires the change label.
	 */
	private boolean state;

	
	/**
	 * Label that opens NowPasswordFragment when the lock is on; its alpha (1 or 0.5) and its click
	 * listener show whether it is active.
	 */
	private TextView change;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			final Bundle savedInstanceState) {
		// Inflated with attachToRoot false, because the fragment manager attaches the returned
		// view itself.
		View view = inflater.inflate(R.layout.fragment_detail_setting, container, false);
		// Integer.parseInt("0") is 0, so every such check in this file takes the branch that does
		// the work, and the other branch is never reached.
		int parsed = Integer.parseInt("0");
		ImageView help = null;
		Activity activity;
		if (parsed != 0) {
			view = null;
			activity = null;
		} else {
			activity = getActivity();
		}

		// Title, back and help belong to the host activity's layout, not this fragment's view, so
		// they are looked up through getActivity() and must already exist there.
		TextView detailTitle = (TextView) activity.findViewById(R.id.setting_title);
		String flag = "0";
		int step;
		if (Integer.parseInt("0") != 0) {
			step = 13;
		} else {
			detailTitle.setText(R.string.p_setting_passcode);
			step = 2;
			flag = "0";
		}

		View changeText;
		// step is 2 here, and the later step != 0 tests see 14, 4, 4, 11 and 3 in turn, so each
		// one passes and help ends up visible.
		if (step != 0) {
			changeText = view.findViewById(R.id.passcord_change_text);
			flag = "0";
			step = 0;
		} else {
			step += 12;
			changeText = null;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 11;
		} else {
			((TextView) changeText).setText(R.string.p_setting_passcode);
			step += 14;
			flag = "0";
		}

		ChangePasscordFragment fragment;
		View changeView;
		if (step != 0) {
			changeView = view.findViewById(R.id.a279);
			flag = "0";
			fragment = this;
			step = 0;
		} else {
			step += 4;
			changeView = null;
			fragment = null;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 4;
		} else {
			// Stored in the field because onResume and the switch listener use this label again.
			fragment.change = (TextView) changeView;
			step += 4;
			flag = "0";
			fragment = this;
		}
		if (step != 0) {
			fragment.change.setText(R.string.p_setting_change_passcode);
			flag = "0";
			step = 0;
		} else {
			step += 5;
		}

		int parsedBack = Integer.parseInt(flag);
		int helpId = 1;
		int backId;
		Activity backActivity;
		if (parsedBack != 0) {
			step += 7;
			backId = 1;
			backActivity = null;
		} else {
			backActivity = getActivity();
			backId = R.id.back;
			step += 4;
			flag = "0";
		}
		ImageView back;
		if (step != 0) {
			back = (ImageView) backActivity.findViewById(backId);
			flag = "0";
			step = 0;
		} else {
			step += 6;
			back = null;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 14;
		} else {
			// The back view is shared by the activity, so this replaces the listener the previous
			// screen set; only PopBackStackException is caught around popBackStack.
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						getFragmentManager().popBackStack();
					}catch(PopBackStackException exception){
					}
				}
			});
			step += 11;
			flag = "0";
		}

		Activity helpActivity;
		if (step != 0) {
			helpActivity = getActivity();
			helpId = R.id.help;
			flag = "0";
			step = 0;
		} else {
			step += 5;
			helpActivity = null;
		}
		if (Integer.parseInt(flag) != 0) {
			step += 14;
		} else {
			help = (ImageView) helpActivity.findViewById(helpId);
			step += 3;
		}
		if (step != 0) {
			help.setVisibility(View.VISIBLE);
		}

		// Kept in a field so onResume can set its state and listener once the view exists.
		mSwitch = (Switch) view.findViewById(R.id.passwordSwitch);

		return view;
	}


	@Override
	public void onResume() {
		super.onResume();
		// Re-read on every resume so the switch and label follow the stored flag each time this
		// screen returns to the front.
		int parsed = Integer.parseInt("0");
		int step = 3;
		ChangePasscordFragment fragment = null;
		int contextStep;
		Context context;
		if (parsed != 0) {
			contextStep = 10;
			context = null;
		} else {
			context = getActivity().getApplicationContext();
			contextStep = 3;
		}
		PreferenceUtil util;
		ChangePasscordFragment target;
		if (contextStep != 0) {
			util = PreferenceUtil.getInstance(context);
			target = this;
		} else {
			util = null;
			target = null;
		}
		target.state = util.isPasswordLockEnabled();
		if(state){
			Switch passwordSwitch = this.mSwitch;
			if (Integer.parseInt("0") == 0) {
				// Called before this onResume registers the switch listener below, so on the first
				// resume setting the stored state does not start that listener's navigation.
				passwordSwitch.setChecked(true);
				fragment = this;
			}


		fragment.change.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				String flag = "0";
				int step;
				if (Integer.parseInt("0") != 0) {
					step = 12;
					bundle = null;
				} else {
					// Key and value come from NewRemoteStringDecoder and NotificationStringDecoder
					// and become NowPasswordFragment's arguments.
					bundle.putString(NewRemoteStringDecoder.decode("", 19, 5), NotificationStringDecoder.decode("", 4, 69));
					step = 11;
					flag = "0";
				}
				// step goes from 11 to 0 and then to 7, so the new fragment is built and nextStep
				// rises from 0 to 2, which lets replace run.
				int nextStep = 0;
				FragmentManager fragmentManager;
				if (step != 0) {
					fragmentManager = getFragmentManager();
					flag = "0";
					step = 0;
				} else {
					step += 7;
					fragmentManager = null;
				}
				FragmentTransaction transaction;
				if (Integer.parseInt(flag) != 0) {
					step += 5;
					transaction = null;
				} else {
					transaction = fragmentManager.beginTransaction();
					step += 7;
					flag = "0";
				}
				NowPasswordFragment nowPasswordFragment;
				if (step != 0) {
					nowPasswordFragment = new NowPasswordFragment();
					flag = "0";
				} else {
					nextStep = step + 13;
					nowPasswordFragment = null;
					transaction = null;
				}
				if (Integer.parseInt(flag) != 0) {
					nextStep += 4;
					nowPasswordFragment = null;
				} else {
					nowPasswordFragment.setArguments(bundle);
					nextStep += 2;
					flag = "0";
				}
				if (nextStep != 0) {
					// The order is replace, then addToBackStack, then commit; commit only queues
					// the transaction, and the back-stack entry lets back return to this screen.
					transaction.replace(R.id.mainfragment, nowPasswordFragment);
					flag = "0";
				}
				if (Integer.parseInt(flag) == 0) {
					transaction.addToBackStack(null);
				}
				transaction.commit();
			}
		});
		}else{
			Switch passwordSwitch = this.mSwitch;
			ChangePasscordFragment owner;
			if (Integer.parseInt("0") != 0) {
				step = 7;
				owner = null;
			} else {
				passwordSwitch.setChecked(false);
				owner = this;
			}
			// step still holds its initial 3, so in the lock-off branch the label is always
			// dimmed.
			if (step != 0) {
				owner.change.setAlpha(0.5f);
			}
			// With no listener, the label does nothing until a later resume finds the lock flag
			// on.
			change.setOnClickListener(null);
		}


		// Turning the switch on creates a new passcode, turning it off asks for the current one.
		this.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				int step = 0;
				if(mSwitch.isChecked()){
					ChangePasscordFragment fragment = ChangePasscordFragment.this;
					String flag = "0";
					int stage;
					if (Integer.parseInt("0") != 0) {
						stage = 9;
					} else {
						// The label returns to full alpha but gets no click listener here; only
						// onResume attaches one, and only when the stored flag is on.
						fragment.change.setAlpha(1f);
						flag = "0";
						stage = 8;
					}
					FragmentManager fragmentManager;
					if (stage != 0) {
						fragmentManager = getFragmentManager();
						flag = "0";
						stage = 0;
					} else {
						stage += 6;
						fragmentManager = null;
					}
					FragmentTransaction transaction;
					if (Integer.parseInt(flag) != 0) {
						stage += 10;
						transaction = null;
					} else {
						transaction = fragmentManager.beginTransaction();
						stage += 11;
						flag = "0";
					}
					MakeNewPasswordFragment makeNewPasswordFragment;
					if (stage != 0) {
						makeNewPasswordFragment = new MakeNewPasswordFragment();
						flag = "0";
					} else {
						step = stage + 4;
						makeNewPasswordFragment = null;
						transaction = null;
					}
					if (Integer.parseInt(flag) != 0) {
						step += 8;
					} else {
						transaction.replace(R.id.mainfragment, makeNewPasswordFragment);
						step += 7;
					}
					if (step != 0) {
						// step became 7 at the replace above, so the entry is always added, and
						// the commit below runs unconditionally.
						transaction.addToBackStack(null);
					}
					transaction.commit();
				}else{
					ChangePasscordFragment fragment = ChangePasscordFragment.this;
					String flag = "0";
					int stage;
					if (Integer.parseInt("0") != 0) {
						stage = 10;
					} else {
						fragment.change.setAlpha(0.5f);
						flag = "0";
						stage = 11;
					}
					Bundle bundle;
					if (stage != 0) {
						bundle = new Bundle();
						flag = "0";
						stage = 0;
					} else {
						stage += 12;
						bundle = null;
					}
					if (Integer.parseInt(flag) != 0) {
						stage += 7;
						bundle = null;
					} else {
						// Key and value come from ConstKeyDecoder and StringSplitter and become
						// NowPasswordFragment's arguments.
						bundle.putString(ConstKeyDecoder.decode("", 4), StringSplitter.decode("", 16, 1));
						stage += 13;
						flag = "0";
					}
					FragmentManager fragmentManager;
					if (stage != 0) {
						fragmentManager = getFragmentManager();
						flag = "0";
						stage = 0;
					} else {
						stage += 11;
						fragmentManager = null;
					}
					FragmentTransaction transaction;
					if (Integer.parseInt(flag) != 0) {
						stage += 10;
						transaction = null;
					} else {
						transaction = fragmentManager.beginTransaction();
						stage += 10;
						flag = "0";
					}
					NowPasswordFragment nowPasswordFragment;
					if (stage != 0) {
						nowPasswordFragment = new NowPasswordFragment();
						flag = "0";
						stage = 0;
					} else {
						stage += 10;
						nowPasswordFragment = null;
						transaction = null;
					}
					if (Integer.parseInt(flag) != 0) {
						stage += 4;
						nowPasswordFragment = null;
					} else {
						nowPasswordFragment.setArguments(bundle);
						stage += 8;
						flag = "0";
					}
					if (stage != 0) {
						transaction.replace(R.id.mainfragment, nowPasswordFragment);
						flag = "0";
					} else {
						step = stage + 13;
					}
					if (Integer.parseInt(flag) != 0) {
						step += 6;
					} else {
						transaction.addToBackStack(null);
						step += 13;
					}
					// step starts at 0 in this listener and only becomes 13 at addToBackStack,
					// which is what lets commit run.
					if (step != 0) {
						transaction.commit();
					}
					// Leaves the label with no click action, which matches its 0.5 alpha.
					change.setOnClickListener(null);
				}
			}
		});
	}

}
