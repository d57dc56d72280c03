/*
 * Hosts the app's main screen: a content area (R.id.mainfragment) that shows one fragment at a
 * time, and a bottom menu of five tab icons, each with a focus bar beneath it. onCreate finds the
 * views, wires the listeners, picks the first fragment from the launch intent and highlights its
 * tab. onClick swaps fragments and recolours icons and bars, and onRestart swaps them when the
 * intent carries a notification extra. onResume acts on close, wipe and finish requests, with the
 * close/wipe requests taken from PreferenceUtil. The settingsChanged flag links onActivityResult
 * to onDestroy: after a settings round trip the activity is only recreated, while any other
 * destroy disconnects the BLE service and kills the process.
 */
package com.ixdadex.newremote.ui.activity;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdadex.newremote.AboutFragment;
import com.ixdadex.newremote.BuildConfigDecoder;
import com.ixdadex.newremote.Const.ConstDecoder;
import com.ixdadex.newremote.CustumDialogFragmentDecoder;
import com.ixdadex.newremote.DecodeFailureException;
import com.ixdadex.newremote.EditTextDialogFragmentDecoder;
import com.ixdadex.newremote.EtgFragment;
import com.ixdadex.newremote.FinderFragment;
import com.ixdadex.newremote.HistoryFragment;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.LogoEnableException;
import com.ixdadex.newremote.ConfirmDialogFragment3;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.NewRemoteApplicationDecoder;
import com.ixdadex.newremote.NoticeListFragment;
import com.ixdadex.newremote.NotificationDataDecoder;
import com.ixdadex.newremote.ProgressDialogFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.RDecoder;
import com.ixdadex.newremote.RemoteControlFragment;
import com.ixdadex.newremote.VerticalSeekBarDecoder;
import com.ixdadex.newremote.ViewEnableException;
import com.ixdadex.newremote.entity.ChangePhoneResultDecoder;
import com.ixdadex.newremote.entity.CloseReservationResultDecoder;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for all five tab icons, and as the service-connection listener that
 * the application calls back in onServiceConnected once the BLE service is bound.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
		NewRemoteApplication.OnServiceConnectionListener {

	/** ログタグ. */
	private final static String LOG_TAG = "";

	/**
	 * Set to true in onActivityResult when the settings screen returns. onDestroy reads it: when
	 * true, the destroy comes from the recreate() that follows settings, so the BLE disconnect and
	 * process kill are skipped.
	 */
	public boolean settingsChanged = false;
	/**
	 * Guards showProgress and hideProgress. A second showProgress while a dialog is up does
	 * nothing, and dismiss is called only when a dialog was actually shown.
	 */
	private boolean progressShown = false;
	/**
	 * Filled from an intent extra in onNewIntent and consumed in onResume, which resets it to
	 * false, disconnects the phone when inside the BLE area, and ends the task.
	 */
	public boolean finishRequested = false;

	/** アイコン   **/
	/*** ETGアイコン */
	public ImageView etgIcon;
	/*** リモートドライブアイコン */
	public ImageView rmdIcon;
	/*** 位置追尾アイコン */
	public ImageView finderIcon;
	/*** アラートアイコン */
	public ImageView alertIcon;
	/*** 履歴アイコン*/
	public ImageView historyIcon;
	/*** フォーカス管理 */
	public ImageView barOne;
	/**
	 * With barOne, these are the focus bars under the tabs in the order ETG, remote control,
	 * history, finder and alert. onClick gives exactly one of the five menubar_active and the
	 * other four menubar_base.
	 */
	public ImageView barTwo;
	public ImageView barThree;
	public ImageView barFour;
	public ImageView barFive;

	/**
	 * Holds the dialog created by the last showProgress call, so that hideProgress dismisses that
	 * same instance.
	 */
	private ProgressDialogFragment progressDialog;
	private Handler uiHandler = new Handler();

	/**
	 * Static, so it is shared by every instance, including the one that recreate() builds. This
	 * class only sets it to true (on an ETG tab click). The help button reads it to pick which
	 * extra pair to send while an EtgFragment is shown.
	 */
	public static boolean etgTabActive = true;

	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Integer.parseInt("0") returns 0. So here and in every similar test in this class (the
		// tested strings are all assigned "0"), the else branch runs: the layout is set and step
		// becomes 7.
		int flag = Integer.parseInt("0");
		int shiftBase = 7;
		int noticeStep = 6;
		int step;
		String s;
		if (flag != 0) {
			s = "0";
			step = 6;
		} else {
			// レイアウトを設定
			setContentView(R.layout.activity_main);
			s = "0";
			step = 7;
		}
		// Used only as the divisor in the notice-tag lookup further down, and only when
		// noticeRound is zero.
		int fallback = 1;

		// アイコンIDを設定
		int tabId;
		MainActivity owner;
		MainActivity target;
		int etgStep;
		// step is 7, so tabId becomes R.id.tab1 and owner/target both refer to this activity. Each
		// later counter is set so that the branch doing the real work runs next. The sequence is:
		// find tab1, set its listener, find tab2, set its listener, find bar1, find bar2.
		if (step != 0) {
			s = "0";
			tabId = R.id.tab1;
			owner = this;
			target = owner;
			etgStep = 0;
		} else {
			etgStep = step + 15;
			tabId = 1;
			owner = null;
			target = null;
		}
		int etgFindStep;
		if (Integer.parseInt(s) != 0) {
			etgFindStep = etgStep + 5;
		} else {
			// The field is assigned before the next block reads it back into the local etg.
			// Swapping the order would hand a null view to setOnClickListener.
			target.etgIcon = owner.findViewById(tabId);
			etgFindStep = etgStep + 11;
			s = "0";
		}
		ImageView etg;
		MainActivity etgListener;
		int etgClickStep;
		if (etgFindStep != 0) {
			etg = this.etgIcon;
			s = "0";
			etgListener = this;
			etgClickStep = 0;
		} else {
			etgClickStep = etgFindStep + 6;
			etg = null;
			etgListener = null;
		}
		int rmdStep;
		MainActivity rmdFinder;
		MainActivity rmdOwner;
		if (Integer.parseInt(s) != 0) {
			rmdStep = etgClickStep + 14;
			rmdFinder = null;
			rmdOwner = null;
		} else {
			// Every tab icon shares this activity as its listener. onClick tells the tabs apart by
			// view id.
			etg.setOnClickListener(etgListener);
			rmdStep = etgClickStep + 3;
			rmdOwner = this;
			s = "0";
			rmdFinder = rmdOwner;
		}
		ImageView rmd;
		int rmdFindStep;
		if (rmdStep != 0) {
			// rmdStep is 0 + 3, which is nonzero, so tab2 is looked up through this activity.
			rmd = rmdFinder.findViewById(R.id.tab2);
			s = "0";
			rmdFindStep = 0;
		} else {
			rmdFindStep = rmdStep + 6;
			rmd = null;
		}
		ImageView rmdView;
		if (Integer.parseInt(s) != 0) {
			rmdFindStep += 12;
			rmdView = null;
		} else {
			// The view is stored in rmdIcon first and then read back, so the listener below goes
			// onto exactly the stored view.
			rmdOwner.rmdIcon = rmd;
			rmdView = rmdIcon;
			rmdFindStep += 14;
			s = "0";
		}
		MainActivity barOwner;
		int rmdClickStep;
		if (rmdFindStep != 0) {
			rmdView.setOnClickListener(this);
			s = "0";
			barOwner = this;
			rmdClickStep = 0;
		} else {
			rmdClickStep = rmdFindStep + 7;
			barOwner = null;
		}
		int barStep;
		View barView;
		if (Integer.parseInt(s) != 0) {
			barStep = rmdClickStep + 6;
			barView = null;
		} else {
			// The bar1 view is cast to ImageView only when it is stored into barOne, two steps
			// below.
			barView = barOwner.findViewById(R.id.bar1);
			barStep = rmdClickStep + 11;
			s = "0";
		}
		if (barStep != 0) {
			// barStep is 0 + 11, so the cast and store happen, and barOwner stays this activity
			// for the barTwo lookup.
			barOwner.barOne = (ImageView) barView;
			s = "0";
			barOwner = this;
		}
		// s is still "0", so bar2 is looked up and stored without a null check.
		barOwner.barTwo = (ImageView) (Integer.parseInt(s) != 0 ? null : barOwner.findViewById(R.id.bar2));

		// Read once here. The setIntent calls later in onCreate replace the activity's intent but
		// not this local, so the checks further down still see the launch intent.
		Intent intent = getIntent();
		// Starts at 8, but the finder-tab lookup sets it to 12 before using it.
		int finderStep = 8;

		/**
		 * 初回起動
		 */
		if (savedInstanceState == null && intent != null) {
			// 0 means a RemoteControlFragment was placed from the launch extra. 1 means the ETG
			// screen is added as the default.
			int noLaunch;
			// A launch extra under one decoded key selects the remote-control screen. Its value
			// must equal the decoded comparison string read on the next line, otherwise the
			// default path is taken.
			if (intent.getStringExtra(VerticalSeekBarDecoder.decode(3, "")) != null) {
				if (intent.getStringExtra(BuildConfigDecoder.decode(3, ""))
						.equals(NewRemoteApplicationDecoder.decode("", 92, 4))) {
					// 画面構成を保持するためのマネージャーをセット
					FragmentManager fManager = getSupportFragmentManager();
					String numText;
					int txStep;
					RemoteControlFragment fragment;
					// The parse yields 0, so a new RemoteControlFragment is made and txStep
					// becomes 11, which opens the transaction below.
					if (Integer.parseInt("0") != 0) {
						numText = "0";
						fragment = null;
						fManager = null;
						txStep = 6;
					} else {
						fragment = new RemoteControlFragment();
						numText = "0";
						txStep = 11;
					}
					// トランザクションの設定
					FragmentTransaction ft;
					int addStep;
					if (txStep != 0) {
						ft = fManager.beginTransaction();
						numText = "0";
						addStep = 0;
					} else {
						addStep = txStep + 5;
						ft = null;
						fragment = null;
					}
					int commitStep;
					if (Integer.parseInt(numText) != 0) {
						commitStep = addStep + 13;
						ft = null;
					} else {
						// The fragment is added rather than replaced: with no saved state, nothing
						// has been restored into the container yet. The other lookups in this
						// class find fragments only by tag, so this tag decides which of them can
						// match it.
						ft.add(R.id.mainfragment, fragment, BuildConfigDecoder.decode(3, ""));
						commitStep = addStep + 8;
					}
					if (commitStep != 0) {
						// commitStep is 0 + 8, so the add is committed.
						ft.commit();
					}
					// 選択中のタブのアイコンを変更
					changeSelectedTabIcon(2);
					// Clearing noLaunch keeps the default ETG fragment from being added on top of
					// the remote-control one.
					noLaunch = 0;
				} else {
					noLaunch = 1;
				}
				// onRestart reads its extras from getIntent(). Replacing the intent with an empty
				// one keeps this launch request from being acted on again when the activity is
				// restarted.
				setIntent(new Intent());
			} else {
				noLaunch = 1;
			}
			// Reached when the extra is missing or its value does not match. The ETG screen
			// becomes the first content, and tab index 1 is highlighted.
			if (noLaunch != 0) {
				// 画面構成を保持するためのマネージャーをセット
				FragmentManager fManager = getSupportFragmentManager();
				String numText;
				int txStep;
				EtgFragment fragment;
				if (Integer.parseInt("0") != 0) {
					numText = "0";
					fManager = null;
					fragment = null;
					txStep = 13;
				} else {
					fragment = new EtgFragment();
					txStep = 9;
					numText = "0";
				}
				// トランザクションの設定
				FragmentTransaction ft;
				int addStep;
				if (txStep != 0) {
					ft = fManager.beginTransaction();
					numText = "0";
					addStep = 0;
				} else {
					addStep = txStep + 7;
					ft = null;
					fragment = null;
				}
				if (Integer.parseInt(numText) != 0) {
					addStep += 10;
					ft = null;
				} else {
					// Tagged so that the onClick, onRestart and lookup code can later find or
					// replace it by tag.
					ft.add(R.id.mainfragment, fragment, NewRemoteApplicationDecoder.decode("", 25, 5));
					addStep += 15;
				}
				if (addStep != 0) {
					ft.commit();
				}
				// 選択中のタブのアイコンを変更
				changeSelectedTabIcon(1);
			}
		}
		// Runs on every creation, including recreation with saved state, unlike the first-launch
		// block above.
		if (intent != null) {
			String logTag = MainActivity.LOG_TAG;
			int key;
			String numText;
			int keyStep;
			if (Integer.parseInt("0") != 0) {
				key = 1;
				numText = "0";
				keyStep = 12;
			} else {
				numText = "0";
				// Trace of the debug-message key: 256 + (4 + (4 + 4)) = 268, then 268 / (16 + (16
				// + 16)) = 268 / 48 = 5 by integer division. That 5 becomes the second decoder
				// argument for the message.
				key = 256;
				keyStep = 13;
			}
			int left;
			int right;
			int extra;
			if (keyStep != 0) {
				numText = "0";
				keyStep = 0;
				left = 4;
				right = 4;
				extra = 4;
			} else {
				keyStep += 12;
				left = 1;
				right = 1;
				extra = 1;
			}
			int sumStep;
			if (Integer.parseInt(numText) != 0) {
				sumStep = keyStep + 6;
			} else {
				key += extra + (left + right);
				sumStep = keyStep + 8;
				numText = "0";
			}
			int low;
			int mid;
			int high;
			int divStep;
			if (sumStep != 0) {
				numText = "0";
				low = 16;
				mid = 16;
				high = 16;
				divStep = 0;
			} else {
				divStep = sumStep + 7;
				low = 0;
				mid = 0;
				high = 0;
			}
			int logStep;
			if (Integer.parseInt(numText) != 0) {
				logStep = divStep + 14;
			} else {
				key /= high + (low + mid);
				logStep = divStep + 5;
			}
			if (logStep != 0) {
				// logStep is 0 + 5, so the debug line is written.
				TextLogger.logDebug(logTag, EditTextDialogFragmentDecoder.decode(90, key, ""));
			}
			// Only the highlighted tab follows this extra: index 2 when the value matches,
			// otherwise 1. The fragment placed above is left as it is.
			if (intent.getStringExtra(RDecoder.decode("", 1)) != null) {
				if (intent.getStringExtra(EditTextDialogFragmentDecoder.decode(43, 1, ""))
						.equals(CloseReservationResultDecoder.decode(88, 3, ""))) {
					changeSelectedTabIcon(2);
				} else {
					changeSelectedTabIcon(1);
				}
			}
		}
		// 設定ボタン
		String settingText = "0";
		int settingStep;
		ImageView settingView;
		if (Integer.parseInt("0") != 0) {
			settingStep = 10;
			settingView = null;
		} else {
			settingView = findViewById(R.id.toSetting);
			settingText = "0";
			settingStep = 7;
		}
		int helpStep;
		if (settingStep != 0) {
			settingView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MainActivity activity = MainActivity.this;
					int flag = Integer.parseInt("0");
					MainActivity starter = null;
					int step;
					View view;
					String text;
					if (flag != 0) {
						step = 5;
						text = "0";
						view = null;
					} else {
						// The button is found again through the activity rather than taken from v.
						// Both the disable here and the delayed re-enable act on the
						// R.id.toSetting view.
						view = activity.findViewById(R.id.toSetting);
						text = "0";
						step = 15;
					}
					int intentStep = 0;
					Handler handler;
					int postStep;
					if (step != 0) {
						// A disabled view delivers no clicks. A second tap inside the 200 ms
						// window therefore cannot start a second settings screen; the posted
						// runnable re-enables it.
						view.setEnabled(false);
						handler = new Handler();
						text = "0";
						postStep = 0;
					} else {
						postStep = step + 15;
						handler = null;
					}
					Runnable r;
					if (Integer.parseInt(text) != 0) {
						postStep += 11;
						r = null;
					} else {
						r = new Runnable() {
							@Override
							public void run() {
								try {
									MainActivity.this.findViewById(R.id.toSetting).setEnabled(true);
								} catch (ViewEnableException e) {
								}
							}
						};
						postStep += 15;
						text = "0";
					}
					if (postStep != 0) {
						// postStep is 0 + 15, so the re-enable is scheduled and intentStep stays 0
						// until the intent is built.
						handler.postDelayed(r, 200L);
						text = "0";
					} else {
						intentStep = postStep + 4;
					}
					Intent intent;
					if (Integer.parseInt(text) != 0) {
						intentStep += 4;
						intent = null;
					} else {
						// intentStep becomes 0 + 11, which is nonzero, so starter is set to this
						// activity in the next block.
						intent = new Intent(MainActivity.this, SettingActivity.class);
						intentStep += 11;
					}
					if (intentStep != 0) {
						starter = MainActivity.this;
					} else {
						intent = null;
					}
					// Request code 2000 is the one onActivityResult checks. Returning from
					// settings recreates this activity and sets settingsChanged.
					starter.startActivityForResult(intent, 2000);
				}
			});
			settingText = "0";
			helpStep = 0;
		} else {
			helpStep = settingStep + 15;
		}

		// ヘルプボタン
		View helpView;
		if (Integer.parseInt(settingText) != 0) {
			helpStep += 5;
			helpView = null;
		} else {
			// helpStep is 0 + 12, so the help listener is attached below.
			helpView = findViewById(R.id.help);
			helpStep += 12;
		}
		if (helpStep != 0) {
			((ImageView) helpView).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this, HelpActivity.class);
					int flag = Integer.parseInt("0");
					String tag = null;
					int step;
					MainActivity activity;
					String text;
					if (flag != 0) {
						text = "0";
						step = 11;
						intent = null;
						activity = null;
					} else {
						activity = MainActivity.this;
						step = 13;
						text = "0";
					}
					// Trace of the lookup key. pair = 15 + 15 = 30 and total = 30. Then total = 30
					// + 30 + 30 = 90, key = 90 + 15 = 105, more = 4 + 4 + 4 = 12 and key = 117.
					// The divisor is 7 + (7 + 7) = 21, and 117 / 21 = 5 by integer division.
					int unit = 0;
					FragmentManager fManager;
					int left;
					int right;
					int round;
					if (step != 0) {
						fManager = activity.getSupportFragmentManager();
						text = "0";
						left = 15;
						right = 15;
						round = 0;
					} else {
						round = step + 15;
						fManager = null;
						left = 0;
						right = 0;
					}
					int textFlag = Integer.parseInt(text);
					int divisor = 1;
					int total;
					int pair;
					if (textFlag != 0) {
						round += 8;
						total = 1;
						pair = 1;
					} else {
						pair = right + left;
						round += 11;
						text = "0";
						right = left;
						total = pair;
					}
					if (round != 0) {
						total = total + pair + pair;
						text = "0";
						round = 0;
					} else {
						round += 10;
					}
					int four;
					int more;
					int key;
					if (Integer.parseInt(text) != 0) {
						round += 12;
						four = 1;
						more = 1;
						key = 1;
					} else {
						round += 14;
						key = total + right;
						text = "0";
						four = 4;
						more = 4;
					}
					if (round != 0) {
						more = more + four + four;
						text = "0";
						round = 0;
					} else {
						round += 10;
					}
					if (Integer.parseInt(text) != 0) {
						round += 10;
					} else {
						key += more;
						unit = 7;
						round += 15;
						text = "0";
					}
					if (round != 0) {
						divisor = unit + (unit + unit);
						text = "0";
					}
					// Looks up the fragment currently in the content area by tag, so that
					// HelpActivity can receive an extra matching that screen.
					Fragment myFragment = fManager.findFragmentByTag(Integer.parseInt(text) == 0
							? VerticalSeekBarDecoder.decode(key / divisor, "") : tag);
					String name;
					String value;
					// One name/value extra is chosen per fragment type. If no fragment has that
					// tag, the lookup returns null, no instanceof test matches, and HelpActivity
					// starts with no extra.
					if (myFragment instanceof RemoteControlFragment) {
						name = CustumDialogFragmentDecoder.decode(3, 120, "");
						value = ConstDecoder.decode("", 2);
						intent.putExtra(name, value);
					} else if (myFragment instanceof FinderFragment) {
						name = RDecoder.decode("", 4);
						value = EditTextDialogFragmentDecoder.decode(105, 2, "");
						intent.putExtra(name, value);
					} else if (myFragment instanceof NoticeListFragment) {
						name = NewRemoteApplicationDecoder.decode("", 95, 5);
						value = CustumDialogFragmentDecoder.decode(2, 50, "");
						intent.putExtra(name, value);
					} else if (myFragment instanceof EtgFragment) {
						// For the ETG screen, the static etgTabActive flag picks between two extra
						// pairs.
						if (MainActivity.etgTabActive) {
							name = BuildConfigDecoder.decode(5, "");
							value = BuildConfigDecoder.decode(5, "");
						} else {
							name = CustumDialogFragmentDecoder.decode(6, 84, "");
							value = RDecoder.decode("", 2);
						}
						intent.putExtra(name, value);
					} else if (myFragment instanceof HistoryFragment) {
						name = VerticalSeekBarDecoder.decode(5, "");
						value = ConstDecoder.decode("", 4);
						intent.putExtra(name, value);
					}

					MainActivity.this.startActivity(intent);
				}

			});
		}

		// The logo may be absent from the layout, hence the null check before attaching its
		// listener.
		ImageView logo = findViewById(R.id.logo_top);
		if (logo != null) {
			logo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MainActivity activity = MainActivity.this;
					int step;
					View view;
					String text;
					if (Integer.parseInt("0") != 0) {
						text = "0";
						step = 4;
						view = null;
					} else {
						// Same 200 ms debounce as the settings button, applied to the logo view.
						view = activity.findViewById(R.id.logo_top);
						step = 7;
						text = "0";
					}
					int intentStep = 0;
					Handler handler;
					int postStep;
					if (step != 0) {
						view.setEnabled(false);
						handler = new Handler();
						text = "0";
						postStep = 0;
					} else {
						postStep = step + 6;
						handler = null;
					}
					Runnable r;
					if (Integer.parseInt(text) != 0) {
						postStep += 8;
						r = null;
					} else {
						r = new Runnable() {
							@Override
							public void run() {
								try {
									MainActivity.this.findViewById(R.id.logo_top)
									.setEnabled(true);
								} catch (LogoEnableException e) {
								}
							}
						};
						postStep += 3;
						text = "0";
					}
					if (postStep != 0) {
						handler.postDelayed(r, 200L);
						text = "0";
					} else {
						intentStep = postStep + 15;
					}
					Intent intent;
					if (Integer.parseInt(text) != 0) {
						intentStep += 15;
						intent = null;
					} else {
						intent = new Intent(MainActivity.this, HelpActivity.class);
						intentStep += 9;
					}
					if (intentStep != 0) {
						// intentStep is 0 + 9, so the fixed extra is attached. Unlike the help
						// button, the logo sends the same extra whatever screen is shown.
						intent.putExtra(RDecoder.decode("", 4), ConstDecoder.decode("", 2));
					} else {
						intent = null;
					}
					MainActivity.this.startActivity(intent);
				}
			});
		}
		// The remaining tabs and bars are wired in this order: find tab3 into historyIcon and
		// listen, find tab4 into finderIcon and listen, find tab5 into alertIcon and listen, then
		// find bar3, bar4 and bar5.
		int historyFindStep;
		ImageView historyView;
		String tabText;
		if (Integer.parseInt("0") != 0) {
			tabText = "0";
			historyFindStep = 7;
			historyView = null;
		} else {
			historyView = findViewById(R.id.tab3);
			tabText = "0";
			historyFindStep = 13;
		}
		ImageView history;
		int historyStep;
		if (historyFindStep != 0) {
			// Stored in the field first and read back, so the listener set below is on the stored
			// view.
			this.historyIcon = historyView;
			history = this.historyIcon;
			tabText = "0";
			historyStep = 0;
		} else {
			historyStep = historyFindStep + 11;
			history = null;
		}
		MainActivity finderOwner;
		if (Integer.parseInt(tabText) != 0) {
			historyStep += 9;
			finderOwner = null;
		} else {
			history.setOnClickListener(this);
			historyStep += 5;
			tabText = "0";
			finderOwner = this;
		}
		View finderView;
		if (historyStep != 0) {
			// historyStep is 0 + 5, so tab4 is looked up through this activity.
			finderView = finderOwner.findViewById(R.id.tab4);
			tabText = "0";
			historyStep = 0;
		} else {
			historyStep += 9;
			finderView = null;
		}
		int finderFindStep;
		if (Integer.parseInt(tabText) != 0) {
			finderFindStep = historyStep + 7;
		} else {
			finderOwner.finderIcon = (ImageView) finderView;
			finderFindStep = historyStep + 5;
			tabText = "0";
			finderOwner = this;
		}
		int finderClickStep;
		if (finderFindStep != 0) {
			// finderFindStep is 0 + 5, so the finder icon gets this activity as its listener.
			finderOwner.finderIcon.setOnClickListener(this);
			tabText = "0";
			finderClickStep = 0;
		} else {
			finderClickStep = finderFindStep + 11;
		}
		int alertStep;
		MainActivity alertFinder;
		MainActivity alertOwner;
		int alertId;
		if (Integer.parseInt(tabText) != 0) {
			alertStep = finderClickStep + 8;
			alertFinder = null;
			alertOwner = null;
			alertId = 1;
		} else {
			alertStep = finderClickStep + 6;
			alertOwner = this;
			tabText = "0";
			alertId = R.id.tab5;
			alertFinder = alertOwner;
		}
		int alertFindStep;
		if (alertStep != 0) {
			// alertStep is 0 + 6 and alertId is R.id.tab5, so the alert icon is found here.
			alertOwner.alertIcon = alertFinder.findViewById(alertId);
			tabText = "0";
			alertFindStep = 0;
		} else {
			alertFindStep = alertStep + 11;
		}
		int alertClickStep;
		MainActivity alertListener;
		ImageView alertView;
		if (Integer.parseInt(tabText) != 0) {
			alertClickStep = alertFindStep + 14;
			alertListener = null;
			alertView = null;
		} else {
			alertView = alertIcon;
			alertClickStep = alertFindStep + 6;
			tabText = "0";
			alertListener = this;
		}
		MainActivity barFinder;
		MainActivity barHolder;
		int barThreeStep;
		if (alertClickStep != 0) {
			// alertClickStep is 0 + 6, so the alert tab also routes clicks to onClick.
			alertView.setOnClickListener(alertListener);
			tabText = "0";
			barFinder = this;
			barHolder = barFinder;
			barThreeStep = 0;
		} else {
			barThreeStep = alertClickStep + 15;
			barFinder = null;
			barHolder = null;
		}
		ImageView barThreeView;
		if (Integer.parseInt(tabText) != 0) {
			barThreeStep += 13;
			barThreeView = null;
		} else {
			barThreeView = barFinder.findViewById(R.id.bar3);
			barThreeStep += 12;
			tabText = "0";
		}
		MainActivity barFourFinder;
		int barFourStep;
		if (barThreeStep != 0) {
			// barThreeStep is 0 + 12, so bar3 is stored, and barHolder moves on to this activity
			// for bar4.
			barHolder.barThree = barThreeView;
			tabText = "0";
			barFourFinder = this;
			barHolder = barFourFinder;
			barFourStep = 0;
		} else {
			barFourStep = barThreeStep + 11;
			barFourFinder = null;
		}
		ImageView barFourView;
		if (Integer.parseInt(tabText) != 0) {
			barFourStep += 9;
			barFourView = null;
		} else {
			barFourView = barFourFinder.findViewById(R.id.bar4);
			barFourStep += 2;
			tabText = "0";
		}
		MainActivity barFiveFinder;
		int barFiveStep;
		if (barFourStep != 0) {
			// barFourStep is 0 + 2, so bar4 is stored.
			barHolder.barFour = barFourView;
			tabText = "0";
			barFiveFinder = this;
			barHolder = barFiveFinder;
			barFiveStep = 0;
		} else {
			barFiveStep = barFourStep + 8;
			barFiveFinder = null;
		}
		int barFiveFindStep;
		ImageView barFiveView;
		if (Integer.parseInt(tabText) != 0) {
			barFiveFindStep = barFiveStep + 8;
			barFiveView = null;
		} else {
			barFiveView = barFiveFinder.findViewById(R.id.bar5);
			barFiveFindStep = barFiveStep + 11;
			tabText = "0";
		}
		ImageView thirdBar;
		int resetStep;
		if (barFiveFindStep != 0) {
			// barFiveFindStep is 0 + 11, so bar5 is stored, and thirdBar takes barThree for the
			// reset below.
			barHolder.barFive = barFiveView;
			thirdBar = this.barThree;
			tabText = "0";
			resetStep = 0;
		} else {
			resetStep = barFiveFindStep + 6;
			thirdBar = null;
		}
		MainActivity resetOwner;
		if (Integer.parseInt(tabText) != 0) {
			resetStep += 9;
			resetOwner = null;
		} else {
			// Bars 3, 4 and 5 start on the base background. Bars 1 and 2 are not reset here.
			thirdBar.setBackgroundResource(R.drawable.menubar_base);
			resetStep += 12;
			tabText = "0";
			resetOwner = this;
		}
		if (resetStep != 0) {
			resetOwner.barFour.setBackgroundResource(R.drawable.menubar_base);
			tabText = "0";
		}
		int resetResId;
		ImageView resetView;
		if (Integer.parseInt(tabText) != 0) {
			resetResId = 1;
			resetView = null;
		} else {
			resetView = barFive;
			resetResId = R.drawable.menubar_base;
		}
		resetView.setBackgroundResource(resetResId);

		// 選択中のタブのアイコンを変更
		if (getSupportFragmentManager() != null) {
			FragmentManager fManager = getSupportFragmentManager();
			String etgText;
			int etgPhase;
			int etgLeft;
			int etgKey;
			int etgRight;
			if (Integer.parseInt("0") != 0) {
				etgText = "0";
				etgPhase = 12;
				etgRight = 0;
				etgLeft = 0;
				etgKey = 0;
			} else {
				etgText = "0";
				// Trace of the ETG tag. etgSum = 8 + 8 = 16, etgShift = 8 << 2 = 32, etgSum = 48,
				// then 48 + 4 + 4 = 56. The divisor is 8 << 2 = 32, so the decoder gets key 42 and
				// value 56 / 32 = 1.
				etgKey = 42;
				etgRight = 8;
				etgLeft = 8;
				etgPhase = 14;
			}
			int etgRound;
			int etgSum;
			if (etgPhase != 0) {
				etgText = "0";
				etgSum = etgLeft + etgRight;
				etgRound = 0;
			} else {
				etgRound = etgPhase + 6;
				etgSum = 1;
				etgRight = 0;
			}
			int etgCycle;
			int etgShift;
			if (Integer.parseInt(etgText) != 0) {
				etgCycle = etgRound + 13;
				etgShift = 1;
			} else {
				etgShift = etgRight << 2;
				etgCycle = etgRound + 14;
				etgText = "0";
			}
			int etgTurn;
			int etgExtra;
			if (etgCycle != 0) {
				etgText = "0";
				etgSum += etgShift;
				etgShift = 4;
				etgTurn = 0;
				etgExtra = 4;
			} else {
				etgTurn = etgCycle + 7;
				etgExtra = 1;
			}
			int etgStage;
			int etgDivisor;
			if (Integer.parseInt(etgText) != 0) {
				etgStage = etgTurn + 11;
				etgDivisor = 0;
			} else {
				etgSum += etgShift + etgExtra;
				etgStage = etgTurn + 8;
				etgDivisor = 8;
			}
			if (fManager.findFragmentByTag(EditTextDialogFragmentDecoder.decode(etgKey,
					etgStage != 0 ? etgSum / (etgDivisor << 2) : etgSum, "")) instanceof EtgFragment) {
				// ETGを更新
				changeSelectedTabIcon(1);
			} else {
				FragmentManager rmdManager = getSupportFragmentManager();
				String rmdText;
				int rmdPhase;
				int rmdBase;
				String rmdSource;
				if (Integer.parseInt("0") != 0) {
					rmdText = "0";
					rmdPhase = 5;
					shiftBase = 0;
					rmdBase = 0;
					rmdSource = null;
				} else {
					// Trace of the remote-control tag. rmdSum = 7 + (7 << 2) = 35, plus 8 gives
					// 43. The divisor is 5 << 2 = 20, so the decoder gets 43 / 20 = 2.
					rmdPhase = 10;
					rmdSource = "";
					rmdText = "0";
					rmdBase = 7;
				}
				int rmdRound;
				int rmdSum;
				if (rmdPhase != 0) {
					rmdSum = rmdBase + (shiftBase << 2);
					rmdText = "0";
					rmdRound = 0;
				} else {
					rmdRound = rmdPhase + 12;
					rmdSum = 1;
				}
				int rmdAddend;
				if (Integer.parseInt(rmdText) != 0) {
					rmdRound += 10;
					rmdAddend = 1;
				} else {
					rmdRound += 13;
					rmdAddend = 8;
				}
				int rmdShift;
				if (rmdRound != 0) {
					rmdSum += rmdAddend;
					rmdAddend = 5;
					rmdShift = 2;
				} else {
					rmdShift = 1;
				}
				if (rmdManager.findFragmentByTag(ConstDecoder.decode(rmdSource, rmdSum / (rmdAddend << rmdShift))) instanceof RemoteControlFragment) {
					// リモートコントロールを更新
					changeSelectedTabIcon(2);
				} else {
					FragmentManager historyManager = getSupportFragmentManager();
					int historyPhase;
					String historyText;
					int historyLeft;
					int historyRight;
					int historyExtra;
					if (Integer.parseInt("0") != 0) {
						historyPhase = 10;
						historyText = "0";
						historyLeft = 0;
						historyRight = 0;
						historyExtra = 0;
					} else {
						// Trace of the history tag. The pair is 23 + 23 = 46, and key = 23 + (46 +
						// (46 + 46)) = 161. Adding 8 gives 169, and 169 / (23 + 23) = 169 / 46 =
						// 3.
						historyRight = 23;
						historyText = "0";
						historyPhase = 6;
						historyLeft = 23;
						historyExtra = 23;
					}
					int historyPair;
					int historyPairCopy;
					int historyPairAgain;
					int historyRound;
					if (historyPhase != 0) {
						historyPair = historyLeft + historyRight;
						historyText = "0";
						historyPairCopy = historyPair;
						historyPairAgain = historyPairCopy;
						historyRound = 0;
					} else {
						historyRound = historyPhase + 4;
						historyPair = 1;
						historyPairCopy = 1;
						historyPairAgain = 1;
					}
					int historyKey;
					if (Integer.parseInt(historyText) != 0) {
						historyRound += 12;
						historyKey = 1;
					} else {
						historyKey = historyExtra + (historyPairAgain + (historyPair + historyPairCopy));
						historyRound += 14;
						historyText = "0";
					}
					int historyAddend;
					int historyCycle;
					if (historyRound != 0) {
						historyText = "0";
						historyAddend = 8;
						historyCycle = 0;
					} else {
						historyCycle = historyRound + 5;
						historyAddend = 1;
					}
					int historyHalf;
					int historyOtherHalf;
					if (Integer.parseInt(historyText) != 0) {
						historyCycle += 9;
						historyHalf = 0;
						historyOtherHalf = 0;
					} else {
						historyOtherHalf = 23;
						historyCycle += 14;
						historyKey += historyAddend;
						historyHalf = 23;
					}
					String historySource;
					if (historyCycle != 0) {
						historyKey /= historyOtherHalf + historyHalf;
						historySource = "";
					} else {
						historySource = null;
					}
					if (historyManager.findFragmentByTag(VerticalSeekBarDecoder.decode(historyKey, historySource)) instanceof HistoryFragment) {
						changeSelectedTabIcon(3);
					} else {
						FragmentManager finderManager = getSupportFragmentManager();
						int finderLeft;
						int finderRight;
						String finderSource;
						String finderText;
						if (Integer.parseInt("0") != 0) {
							finderText = "0";
							finderLeft = 0;
							finderRight = 0;
							finderSource = null;
						} else {
							// Trace of the finder tag. finderStep becomes 12 here, and finderSum =
							// (15 << 2) + 15 = 75. Adding 4 + (4 + 4) gives 87, and 87 / 60 = 1.
							finderSource = "";
							finderText = "0";
							finderLeft = 15;
							finderRight = 15;
							finderStep = 12;
						}
						int finderSum;
						int finderRound;
						if (finderStep != 0) {
							finderSum = (finderLeft << 2) + finderRight;
							finderText = "0";
							finderRound = 0;
						} else {
							finderRound = finderStep + 13;
							finderSum = 1;
						}
						int finderAdd;
						int finderMore;
						int finderRest;
						if (Integer.parseInt(finderText) != 0) {
							finderRound += 12;
							finderAdd = 1;
							finderMore = 1;
							finderRest = 1;
						} else {
							finderRound += 15;
							finderText = "0";
							finderRest = 4;
							finderAdd = 4;
							finderMore = 4;
						}
						if (finderRound != 0) {
							finderSum += finderMore + (finderRest + finderAdd);
							finderText = "0";
						}
						if (finderManager.findFragmentByTag(RDecoder.decode(finderSource,
								finderSum / (Integer.parseInt(finderText) != 0 ? 1 : 60))) instanceof FinderFragment) {
							changeSelectedTabIcon(4);
						} else {
							int noticeShift = 4;
							FragmentManager noticeManager = getSupportFragmentManager();
							String noticeText;
							int noticeBase;
							String noticeSource;
							int noticeKey;
							if (Integer.parseInt("0") != 0) {
								noticeText = "0";
								noticeBase = 0;
								noticeSource = null;
								noticeKey = 0;
							} else {
								// Trace of the notice tag. noticeSum = 15 * 13 = 195, plus 4 << 2
								// = 16 gives 211. noticeRound is 13, so the divisor is 52 and the
								// value passed is 211 / 52 = 4.
								noticeSource = "";
								noticeKey = 72;
								noticeStep = 13;
								noticeText = "0";
								noticeBase = 15;
							}
							int noticeSum;
							int noticeRound;
							if (noticeStep != 0) {
								noticeSum = noticeBase * 13;
								noticeText = "0";
								noticeRound = 0;
							} else {
								noticeRound = noticeStep + 14;
								noticeShift = 1;
								noticeSum = 1;
							}
							if (Integer.parseInt(noticeText) != 0) {
								noticeRound += 15;
							} else {
								noticeSum += noticeShift << 2;
								noticeRound += 13;
							}
							if (noticeManager.findFragmentByTag(ChangePhoneResultDecoder.decode(noticeSource, noticeKey,
									noticeSum / (noticeRound != 0 ? 52 : fallback))) instanceof NoticeListFragment) {
								changeSelectedTabIcon(5);
							}
						}
					}
				}
			}
		}
		// Scanning at launch depends on a stored preference. If the BLE service is not bound yet,
		// this activity registers as listener and onServiceConnected starts the scan later.
		if (PreferenceUtil.getInstance(getApplicationContext()).isScanOnLaunch()) {
			try {
				IBleAidlInterface remoteBleService = ((NewRemoteApplication) getApplication()).getBleService();

				if (remoteBleService == null) {
					((NewRemoteApplication) getApplication()).registerListener(this);
				} else {
					remoteBleService.startScan();
				}

			} catch (Exception e) {
				// Any failure here, including a RemoteException from startScan, is only printed;
				// onCreate still completes.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Android does not update getIntent() in onNewIntent, so onRestart keeps reading the
		// earlier intent. Only the finish flag is taken from the new one.
		try {
			super.onNewIntent(intent);

			// Defaults to false when the extra is absent, which clears any earlier request.
			finishRequested = intent.getBooleanExtra(CustumDialogFragmentDecoder.decode(4, 101, ""), false);
		} catch (DecodeFailureException e) {
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// The visible-activity marker is set only when the application object is a
		// NewRemoteApplication.
		if (getApplicationContext() instanceof NewRemoteApplication) {

			((NewRemoteApplication) getApplicationContext()).setVisibleActivity(1);
		}
	}

	@Override
	public void onRestart() {
		// Runs when the activity returns from the stopped state. It may swap the content fragment
		// according to a notification extra in the current intent.
		super.onRestart();
		if (getIntent() != null) {
			Intent intent = getIntent();
			int flag = Integer.parseInt("0");
			int divisor = 36;
			int commitStep = 10;
			String s;
			int phase;
			int key;
			if (flag != 0) {
				s = "0";
				phase = 10;
				key = 1;
			} else {
				s = "0";
				phase = 11;
				// Trace of the outer extra key: 36 + (3 + (3 + 3)) = 45. The part is 9, so the
				// divisor is 9 + 9 + 9 = 27, and the decoder gets 45 / 27 = 1.
				key = 36;
			}
			int replaceStep = 0;
			int left;
			int right;
			int extra;
			int round;
			if (phase != 0) {
				s = "0";
				left = 3;
				right = 3;
				extra = 3;
				round = 0;
			} else {
				round = phase + 11;
				left = 1;
				right = 1;
				extra = 1;
			}
			int textFlag = Integer.parseInt(s);
			int aboutStep = 13;
			int turn;
			if (textFlag != 0) {
				turn = round + 13;
			} else {
				key += extra + (left + right);
				turn = round + 12;
				s = "0";
			}
			int factor = 9;
			int part;
			if (turn != 0) {
				s = "0";
				part = 9;
			} else {
				part = 0;
			}
			int partCopy;
			int partAgain = partCopy = part;
			if (intent.getStringExtra(CustumDialogFragmentDecoder.decode(Integer.parseInt(s) == 0
					? key / (partCopy + (part + partAgain)) : key, 88, "")) != null) {
				Intent current = getIntent();
				int currentFlag = Integer.parseInt("0");
				int etgStep = 2;
				int stage;
				String text;
				int base;
				int extraBase;
				if (currentFlag != 0) {
					stage = 14;
					text = "0";
					base = 0;
					factor = 0;
					extraBase = 0;
				} else {
					// Trace of the inner extra key. sum = 9 + 9 = 18, total = 9 + (18 + (18 + 18))
					// = 63, then 63 + 12 = 75. divisor stays 36, so the decoder gets 75 / 36 = 2.
					text = "0";
					base = 9;
					extraBase = 9;
					stage = 2;
				}
				int sum;
				int sumCopy;
				int sumAgain;
				int level;
				if (stage != 0) {
					sum = base + factor;
					text = "0";
					sumCopy = sum;
					sumAgain = sumCopy;
					level = 0;
				} else {
					level = stage + 13;
					sum = 1;
					sumCopy = 1;
					sumAgain = 1;
				}
				int depth;
				int total;
				if (Integer.parseInt(text) != 0) {
					depth = level + 10;
					total = 1;
				} else {
					total = extraBase + (sumAgain + (sum + sumCopy));
					depth = level + 3;
					text = "0";
				}
				int first;
				int second;
				int third;
				int pos;
				if (depth != 0) {
					text = "0";
					first = 4;
					second = 4;
					third = 4;
					pos = 0;
				} else {
					pos = depth + 13;
					first = 1;
					second = 1;
					third = 1;
				}
				if (Integer.parseInt(text) != 0) {
					pos += 4;
				} else {
					total += third + (first + second);
					pos += 7;
					text = "0";
				}
				if (pos != 0) {
					text = "0";
				} else {
					divisor = 1;
				}
				String notification = current.getStringExtra(Integer.parseInt(text) != 0 ? null
						: VerticalSeekBarDecoder.decode(total / divisor, ""));
				// The value picks among three screens: remote control (tab 2), about (no tab
				// change) or ETG (tab 1). Any other value leaves the content as it is.
				if (notification.equals(RDecoder.decode("", 3))) {
					FragmentManager fManager = getSupportFragmentManager();
					RemoteControlFragment fragment;
					if (Integer.parseInt("0") != 0) {
						fManager = null;
						fragment = null;
					} else {
						fragment = new RemoteControlFragment();
					}
					// replace, not add, so the previous content fragment is removed and not
					// stacked under the new one.
					FragmentTransaction ft = fManager.beginTransaction();
					if (Integer.parseInt("0") != 0) {
						ft = null;
					} else {
						ft.replace(R.id.mainfragment, fragment,
								EditTextDialogFragmentDecoder.decode(25, 2, ""));
						commitStep = 15;
					}
					if (commitStep != 0) {
						// commitAllowingStateLoss is used because the activity's state may already
						// have been saved while it was stopped. A plain commit would then throw
						// IllegalStateException.
						ft.commitAllowingStateLoss();
					}

					changeSelectedTabIcon(2);

				} else if (notification.equals(VerticalSeekBarDecoder.decode(5, ""))) {
					FragmentManager fManager = getSupportFragmentManager();
					String numText;
					AboutFragment fragment;
					if (Integer.parseInt("0") != 0) {
						numText = "0";
						fManager = null;
						fragment = null;
						aboutStep = 12;
					} else {
						fragment = new AboutFragment();
						numText = "0";
					}
					FragmentTransaction ft;
					if (aboutStep != 0) {
						ft = fManager.beginTransaction();
						numText = "0";
					} else {
						ft = null;
						fragment = null;
					}
					if (Integer.parseInt(numText) != 0) {
						ft = null;
					} else {
						ft.replace(R.id.mainfragment, fragment, BuildConfigDecoder.decode(3, ""));
					}
					// Committed with state loss allowed for the same reason as the remote-control
					// case.
					ft.commitAllowingStateLoss();
				} else if (notification.equals(CustumDialogFragmentDecoder.decode(4, 43, ""))) {
					FragmentManager fManager = getSupportFragmentManager();
					String numText;
					EtgFragment fragment;
					if (Integer.parseInt("0") != 0) {
						numText = "0";
						fManager = null;
						fragment = null;
						etgStep = 7;
					} else {
						fragment = new EtgFragment();
						numText = "0";
					}
					FragmentTransaction ft;
					if (etgStep != 0) {
						ft = fManager.beginTransaction();
						numText = "0";
					} else {
						replaceStep = etgStep + 12;
						ft = null;
						fragment = null;
					}
					if (Integer.parseInt(numText) != 0) {
						replaceStep += 8;
						ft = null;
					} else {
						// replaceStep is 0 here. It becomes 7 after the replace, so the commit
						// below runs.
						ft.replace(R.id.mainfragment, fragment, NotificationDataDecoder.decode("", 4, 124));
						replaceStep += 7;
					}
					if (replaceStep != 0) {
						ft.commitAllowingStateLoss();
					}
					changeSelectedTabIcon(1);
				}
				// Replacing the intent once an extra has been handled keeps the next restart from
				// swapping fragments again.
				setIntent(new Intent());
			}
		}
	}

	@Override
	public void onResume() {
		// Runs on every return to the foreground, including right after onCreate and onRestart.
		super.onResume();
		int flag = Integer.parseInt("0");
		MainActivity activity = null;
		int step;
		PreferenceUtil preferenceUtil;
		if (flag != 0) {
			step = 11;
			preferenceUtil = null;
		} else {
			// The parse yields 0, so preferences are read and step becomes 9, which makes the next
			// block read the close request.
			preferenceUtil = PreferenceUtil.getInstance(getApplicationContext());
			step = 9;
		}
		int clearStep = 0;
		boolean closeRequested;
		if (step != 0) {
			closeRequested = preferenceUtil.isCloseAppRequested();
		} else {
			preferenceUtil = null;
			closeRequested = false;
		}
		// Both stored requests are read before branching. Only one branch runs, in the priority
		// order close, then wipe, then finishRequested.
		boolean wipeRequested = preferenceUtil.isWipeDataRequested();
		if (closeRequested) {
			// The request is cleared before the task ends, so it is handled once rather than on
			// every later resume.
			preferenceUtil.setCloseAppRequested(false);
			finishAndRemoveTask();
		} else if (wipeRequested) {
			// 保存済みの設定と履歴を消去
			preferenceUtil.setWipeDataRequested(false);
			String s = "0";
			int phase;
			if (Integer.parseInt("0") != 0) {
				phase = 5;
			} else {
				// Stored settings are cleared first, then four history stores, all through the
				// application context.
				preferenceUtil.clearAllPreferences();
				s = "0";
				activity = this;
				phase = 12;
			}
			if (phase != 0) {
				// phase is 12, so this history clear runs. The three clears that follow also run,
				// because s stays "0" and clearStep ends at 10.
				VehicleInfoReceiveHistoryUtil.clearHistory(activity.getApplicationContext());
				s = "0";
				activity = this;
			} else {
				clearStep = phase + 12;
			}
			if (Integer.parseInt(s) != 0) {
				clearStep += 4;
			} else {
				VehicleLongTermHistoryUtil.clearHistory(activity.getApplicationContext());
				clearStep += 10;
				activity = this;
			}
			if (clearStep != 0) {
				VehicleLog1ReceiveHistoryUtil.clearHistory(activity.getApplicationContext());
				activity = this;
			}
			VehicleLog2ReceiveHistoryUtil.clearPreferences(activity.getApplicationContext());

			// Removes the whole task from recents after the data wipe, the same way the close
			// request does.
			finishAndRemoveTask();

		} else if (finishRequested) {
			finishRequested = false;

			try {
				IBleAidlInterface remoteBleService = ((NewRemoteApplication) getApplication()).getBleService();
				// Disconnects only when the service is bound and isBLEArea reports true. Either
				// way the task is ended below.
				if (remoteBleService != null && remoteBleService.isBLEArea()) {
					remoteBleService.disconnectPhone();
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			finishAndRemoveTask();
		}

		// finishAndRemoveTask does not return early from this method, so the tab highlight and
		// refreshState run in every case.
		highlightCurrentTab();
		refreshState();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 2000 is the request code used by the settings button.
		if (requestCode == 2000) {
			Intent emptyIntent = new Intent();
			String s = "0";
			int step;
			if (Integer.parseInt("0") != 0) {
				step = 7;
			} else {
				// The empty intent makes the recreated activity start without the launch extras.
				// recreate() schedules the relaunch, so onDestroy runs after this method has set
				// settingsChanged below.
				setIntent(emptyIntent);
				recreate();
				s = "0";
				step = 13;
			}
			int pass;
			if (step != 0) {
				// step is 13, so the flag is set and onDestroy, during the recreate, skips the
				// disconnect and process kill.
				settingsChanged = true;
				s = "0";
				pass = 0;
			} else {
				pass = step + 10;
			}
			int stage;
			int base;
			String tag;
			int tagKey;
			if (Integer.parseInt(s) != 0) {
				stage = pass + 5;
				base = 0;
				tag = null;
				tagKey = 0;
			} else {
				stage = pass + 2;
				s = "0";
				// Trace of the debug tag. doubled = 20, quadrupled = 40, total = 10 + (20 + 40) =
				// 70, plus 2 + 2 gives 74, and 74 / 14 = 5. The decoder gets key 116 and value 5;
				// tagKey then becomes 55 for the message.
				tagKey = 116;
				tag = "";
				base = 10;
			}
			int shift = 4;
			int doubled;
			int phase;
			if (stage != 0) {
				s = "0";
				doubled = base + base;
				phase = 0;
			} else {
				phase = stage + 4;
				doubled = 1;
			}
			int quadrupled;
			if (Integer.parseInt(s) != 0) {
				phase += 13;
				quadrupled = 1;
			} else {
				quadrupled = doubled + doubled;
				phase += 11;
				s = "0";
			}
			int total;
			int two;
			int round;
			if (phase != 0) {
				s = "0";
				total = base + (doubled + quadrupled);
				two = 2;
				round = 0;
			} else {
				round = phase + 7;
				two = 1;
				total = 1;
			}
			int nextRound;
			if (Integer.parseInt(s) != 0) {
				nextRound = round + 10;
			} else {
				total += two + two;
				nextRound = round + 2;
				s = "0";
			}
			int divisor;
			int cycle;
			if (nextRound != 0) {
				s = "0";
				divisor = 14;
				cycle = 0;
			} else {
				cycle = nextRound + 4;
				divisor = 1;
			}
			if (Integer.parseInt(s) != 0) {
				cycle += 11;
			} else {
				tag = NewRemoteApplicationDecoder.decode(tag, tagKey, total / divisor);
				tagKey = 55;
				cycle += 2;
				s = "0";
			}
			int turn;
			int messageKey;
			if (cycle != 0) {
				s = "0";
				// Trace of the message key: 120 + 6 = 126, then 126 / (12 + 12) = 5 by integer
				// division.
				messageKey = 120;
				turn = 0;
			} else {
				turn = cycle + 8;
				messageKey = 1;
			}
			int increment;
			if (Integer.parseInt(s) != 0) {
				turn += 10;
				increment = 1;
			} else {
				turn += 12;
				s = "0";
				increment = 6;
			}
			int lowHalf;
			int highHalf;
			if (turn != 0) {
				s = "0";
				messageKey += increment;
				lowHalf = 12;
				highHalf = 12;
			} else {
				lowHalf = 0;
				highHalf = 0;
			}
			String messageSource;
			if (Integer.parseInt(s) != 0) {
				messageSource = null;
			} else {
				messageKey /= lowHalf + highHalf;
				messageSource = "";
			}
			TextLogger.logDebug(tag, CloseReservationResultDecoder.decode(tagKey, messageKey, messageSource));
			// The remaining steps run only when the settings screen reports RESULT_OK, and they
			// read extras from data.
			if (resultCode == RESULT_OK) {
				String logTag = MainActivity.LOG_TAG;
				StringBuilder builder = new StringBuilder();
				int state;
				String text;
				int textKey;
				int unit;
				String numText;
				if (Integer.parseInt("0") != 0) {
					numText = "0";
					state = 8;
					text = null;
					textKey = 0;
					unit = 0;
				} else {
					numText = "0";
					text = "";
					// Trace of the log prefix. scaled = 7 << 2 = 28, sum = 7 + 28 = 35, plus 3 + 3
					// gives 41. factor becomes 5 and doubleFactor 10, so the decoder gets key 23
					// and value 41 / 15 = 2.
					textKey = 23;
					state = 3;
					unit = 7;
				}
				int scaled;
				if (state != 0) {
					numText = "0";
					scaled = unit << 2;
					state = 0;
				} else {
					state += 6;
					scaled = 1;
				}
				int level;
				int factor;
				int factorCopy;
				int sum;
				if (Integer.parseInt(numText) != 0) {
					level = state + 5;
					factor = 1;
					factorCopy = 1;
					sum = 1;
				} else {
					level = state + 10;
					sum = unit + scaled;
					factor = 3;
					numText = "0";
					factorCopy = 3;
				}
				int depth;
				if (level != 0) {
					sum += factor + factorCopy;
					numText = "0";
					factor = 5;
					depth = 0;
				} else {
					depth = 14 + level;
				}
				int depthNext;
				int doubleFactor;
				if (Integer.parseInt(numText) != 0) {
					depthNext = depth + 10;
					doubleFactor = 1;
				} else {
					doubleFactor = factor + factor;
					depthNext = depth + 10;
					numText = "0";
				}
				int position;
				if (depthNext != 0) {
					text = ChangePhoneResultDecoder.decode(text, textKey, sum / (factor + doubleFactor));
					numText = "0";
					position = 0;
				} else {
					position = depthNext + 13;
				}
				if (Integer.parseInt(numText) != 0) {
					position += 7;
				} else {
					builder.append(text);
					// text is replaced by a value from the returned data. The info log is the
					// decoded prefix followed by that value.
					text = data.getStringExtra(RDecoder.decode("", 4));
					position += 12;
					numText = "0";
				}
				int index;
				if (position != 0) {
					Log.i(logTag, builder.append(text).toString());
					numText = "0";
					index = 0;
				} else {
					index = position + 6;
				}
				String result;
				if (Integer.parseInt(numText) != 0) {
					index += 15;
					result = null;
				} else {
					result = data.getStringExtra(EditTextDialogFragmentDecoder.decode(58, 2, ""));
					index += 8;
					numText = "0";
				}
				String compareSource;
				int multiplier;
				int multiplicand;
				if (index != 0) {
					numText = "0";
					compareSource = "";
					// Trace of the comparison key. product = 22 * 13 = 286, plus 4 << 2 = 16 gives
					// 302. The divisor is 13 << 2 = 52, so the decoder gets 302 / 52 = 5.
					multiplier = 13;
					multiplicand = 22;
					index = 0;
				} else {
					index += 11;
					multiplicand = 0;
					multiplier = 0;
					compareSource = null;
				}
				int exponent;
				int product;
				if (Integer.parseInt(numText) != 0) {
					index += 8;
					exponent = 1;
					product = 1;
					shift = 1;
				} else {
					product = multiplicand * multiplier;
					index += 3;
					exponent = 2;
				}
				int divisorBase;
				if (index != 0) {
					product += shift << exponent;
					divisorBase = 13;
				} else {
					divisorBase = 0;
				}
				// When the returned result equals the decoded value, the activity finishes, even
				// though recreate() was already requested above.
				if (result.equals(ConstDecoder.decode(compareSource, product / (divisorBase << 2)))) {
					finish();
				}
			}
		}
	}

	/**
	 * Routes the dialog's OK button to the superclass back handling. Calling onBackPressed again
	 * would only open this dialog once more.
	 */
	public static void invokeSuperOnBackPressed(MainActivity activity) {
		activity.callSuperOnBackPressed();
	}

	/**
	 * Back does not leave directly. It opens a confirmation dialog whose OK button performs the
	 * normal back action and whose cancel button only closes the dialog.
	 */
	@Override
	public void onBackPressed() {
		Dialog dialog = new Dialog(this);
		int flag = Integer.parseInt("0");
		View checkBoxView = null;
		int step;
		Window window;
		String s;
		if (flag != 0) {
			s = "0";
			step = 10;
			dialog = null;
			window = null;
		} else {
			window = dialog.getWindow();
			step = 11;
			s = "0";
		}
		int pass;
		if (step != 0) {
			// requestFeature must be called before content is set on the window, so the title bar
			// is dropped ahead of setContentView below.
			window.requestFeature(Window.FEATURE_NO_TITLE);
			s = "0";
			pass = 0;
		} else {
			pass = step + 7;
		}
		Window dialogWindow;
		int resId;
		if (Integer.parseInt(s) != 0) {
			pass += 5;
			dialogWindow = null;
			resId = 1;
		} else {
			dialogWindow = dialog.getWindow();
			resId = R.drawable.border;
			pass += 5;
			s = "0";
		}
		if (pass != 0) {
			dialogWindow.setBackgroundDrawableResource(resId);
			dialogWindow = dialog.getWindow();
			s = "0";
			pass = 0;
		} else {
			pass += 7;
		}
		if (Integer.parseInt(s) != 0) {
			pass += 6;
		} else {
			// Window flag change applied before the layout is inflated into the dialog.
			dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
			pass += 9;
			s = "0";
		}
		if (pass != 0) {
			// The shared confirm layout is reused. Its main text and checkbox row are hidden
			// below, and only the title line is shown.
			dialog.setContentView(R.layout.fragment_confirm);
			s = "0";
			pass = 0;
		} else {
			pass += 5;
		}
		View mainView;
		if (Integer.parseInt(s) != 0) {
			pass += 7;
			mainView = null;
		} else {
			mainView = dialog.findViewById(R.id.confirm_main);
			pass += 7;
			s = "0";
		}
		if (pass != 0) {
			((TextView) mainView).setVisibility(View.GONE);
			s = "0";
			pass = 0;
		} else {
			pass += 5;
		}
		View titleView;
		if (Integer.parseInt(s) != 0) {
			pass += 15;
			titleView = null;
		} else {
			titleView = dialog.findViewById(R.id.confirm_title);
			pass += 2;
			s = "0";
		}
		TextView title;
		if (pass != 0) {
			title = (TextView) titleView;
			title.setVisibility(View.VISIBLE);
			s = "0";
			pass = 0;
		} else {
			pass += 13;
			title = null;
		}
		int round;
		if (Integer.parseInt(s) != 0) {
			round = pass + 10;
		} else {
			// Padding of 20 on the left and right and 40 at the bottom, leaving space above the
			// buttons.
			title.setPadding(20, 0, 20, 40);
			round = pass + 2;
			s = "0";
		}
		if (round != 0) {
			title.setText(CustumDialogFragmentDecoder.decode(1, 106, ""));
			s = "0";
			round = 0;
		} else {
			round += 7;
		}
		View okView;
		if (Integer.parseInt(s) != 0) {
			round += 7;
			okView = null;
		} else {
			okView = dialog.findViewById(R.id.okCommonDialog);
			round += 8;
			s = "0";
		}
		Button okButton;
		int cycle;
		if (round != 0) {
			okButton = (Button) okView;
			// All-caps is turned off so the decoded button text shows in its own case.
			okButton.setAllCaps(false);
			s = "0";
			cycle = 0;
		} else {
			cycle = round + 10;
			okButton = null;
		}
		if (Integer.parseInt(s) != 0) {
			cycle += 9;
		} else {
			okButton.setText(EditTextDialogFragmentDecoder.decode(82, 2, ""));
			cycle += 4;
			s = "0";
		}
		int turn;
		if (cycle != 0) {
			Dialog okDialog = dialog;
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Runs the superclass back action first and then dismisses the dialog, so
						// a back that finishes the activity does not leave the dialog showing.
						MainActivity.invokeSuperOnBackPressed(MainActivity.this);
						okDialog.dismiss();
					} catch (DecodeFailureException e) {
					}
				}
			});
			s = "0";
			turn = 0;
		} else {
			turn = cycle + 8;
		}
		View cancelView;
		int stage;
		if (Integer.parseInt(s) != 0) {
			stage = turn + 10;
			cancelView = null;
		} else {
			cancelView = dialog.findViewById(R.id.cancelCommonDialog);
			stage = turn + 10;
			s = "0";
		}
		Button cancelButton;
		if (stage != 0) {
			cancelButton = (Button) cancelView;
			cancelButton.setAllCaps(false);
			s = "0";
			stage = 0;
		} else {
			stage += 5;
			cancelButton = null;
		}
		if (Integer.parseInt(s) != 0) {
			stage += 15;
		} else {
			cancelButton.setText(EditTextDialogFragmentDecoder.decode(119, 4, ""));
			stage += 2;
			s = "0";
		}
		int level;
		if (stage != 0) {
			Dialog cancelDialog = dialog;
			// Cancel only dismisses; the activity stays where it is.
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						cancelDialog.dismiss();
					} catch (DecodeFailureException e) {
					}
				}
			});
			s = "0";
			level = 0;
		} else {
			level = stage + 13;
		}
		if (Integer.parseInt(s) != 0) {
			level += 13;
		} else {
			checkBoxView = dialog.findViewById(R.id.checkBox_layout);
			level += 12;
		}
		if (level != 0) {
			((RelativeLayout) checkBoxView).setVisibility(View.GONE);
		}
		// Not cancelable, so the back key and outside touches do not close it; only OK or cancel
		// does.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public void onClick(View view) {
		// Handles taps on the five tab icons. One transaction is opened up front and is committed
		// in each tab case, except when a feature dialog is shown instead.
		FragmentManager fManager = getSupportFragmentManager();
		int flag = Integer.parseInt("0");
		int finderStep = 5;
		int txStep;
		FragmentTransaction transaction;
		if (flag != 0) {
			txStep = 10;
			transaction = null;
		} else {
			transaction = fManager.beginTransaction();
			txStep = 5;
		}
		PreferenceUtil topPref;
		if (txStep != 0) {
			// txStep is 5, so the preferences instance is fetched. Its notice flag decides whether
			// the alert icon shows the new-notice variant.
			topPref = PreferenceUtil.getInstance(this);
		} else {
			topPref = null;
			transaction = null;
		}
		int id = view.getId();
		// Per-case step counters. Each starts nonzero, so every tab case creates its fragment,
		// sets the animations and then commits with a tag.
		int pageStep = 8;
		int etgStep = 11;
		int alertStep = 13;
		int argStep = 15;
		int bundleStep = 14;
		int resId = 1;
		int tagStep = 0;
		Fragment fragment;
		String tag;
		switch (id) {

		case R.id.tab1://ETG
		{
			// Set even when the ETG feature dialog is shown and no tab change happens.
			etgTabActive = true;
			VehicleInfo latestVehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getApplicationContext());

			// When stored vehicle data says the ETG function is not present, a notice dialog is
			// shown instead of switching tabs. With no stored data the switch goes ahead.
			if (latestVehicleInfo != null
					&& latestVehicleInfo.getETGFunction() == VehicleInfo.CodingInformationETGState.NotPresent) {
				ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
				Bundle args;
				if (Integer.parseInt("0") != 0) {
					args = null;
					dialog = null;
				} else {
					// The dialog arguments are an empty string under one decoded key, a message
					// from resources and the int 2 under a third key.
					args = new Bundle();
				}
				args.putString(VerticalSeekBarDecoder.decode(3, ""), "");
				String numText = "0";
				if (Integer.parseInt("0") == 0) {
					args.putString(NotificationDataDecoder.decode("", 5, 110),
							getString(R.string.p_etg_not_equippe_tailgate));
					numText = "0";
					argStep = 13;
				}
				if (argStep != 0) {
					args.putInt(NewRemoteApplicationDecoder.decode("", 45, 3), 2);
					numText = "0";
				}
				if (Integer.parseInt(numText) == 0) {
					dialog.setArguments(args);
				}
				dialog.show(getSupportFragmentManager(), NotificationDataDecoder.decode("", 1, 66));
				// Leaving here skips the commit, so the opened transaction is dropped and the
				// current screen stays. updateMenuIcons still runs after the switch.
				break;
			}
			ImageView bar = this.barOne;
			int phase;
			String numText;
			MainActivity activity;
			if (Integer.parseInt("0") != 0) {
				phase = 8;
				numText = "0";
				activity = null;
			} else {
				// ETG case: bar 1 becomes active and bars 2 to 5 are set to base. Then the ETG
				// icon is switched on and the other icons are reset.
				bar.setBackgroundResource(R.drawable.menubar_active);
				numText = "0";
				phase = 15;
				activity = this;
			}
			int round;
			if (phase != 0) {
				activity.barTwo.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				round = 0;
			} else {
				round = phase + 10;
			}
			int barResId;
			ImageView barView;
			if (Integer.parseInt(numText) != 0) {
				round += 9;
				barResId = 1;
				barView = null;
			} else {
				barView = barThree;
				round += 10;
				numText = "0";
				barResId = R.drawable.menubar_base;
			}
			int cycle;
			if (round != 0) {
				barView.setBackgroundResource(barResId);
				barView = barFour;
				numText = "0";
				cycle = 0;
			} else {
				cycle = round + 14;
			}
			int turn;
			MainActivity current;
			if (Integer.parseInt(numText) != 0) {
				turn = cycle + 11;
				current = null;
			} else {
				barView.setBackgroundResource(R.drawable.menubar_base);
				turn = cycle + 11;
				numText = "0";
				current = this;
			}
			if (turn != 0) {
				current.barFive.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				turn = 0;
			} else {
				turn += 9;
			}
			int stage;
			int iconResId;
			ImageView iconView;
			if (Integer.parseInt(numText) != 0) {
				stage = turn + 13;
				iconResId = 1;
				iconView = null;
			} else {
				iconView = etgIcon;
				iconResId = R.drawable.menuic_etg_on;
				stage = turn + 8;
				numText = "0";
			}
			int level;
			if (stage != 0) {
				iconView.setImageResource(iconResId);
				iconView = rmdIcon;
				numText = "0";
				level = 0;
			} else {
				level = stage + 15;
			}
			int depth;
			MainActivity owner;
			if (Integer.parseInt(numText) != 0) {
				depth = level + 4;
				owner = null;
			} else {
				iconView.setImageResource(R.drawable.menuic_rmd);
				depth = level + 8;
				numText = "0";
				owner = this;
			}
			if (depth != 0) {
				owner.historyIcon.setImageResource(R.drawable.menuic_history);
				numText = "0";
			}
			int finderResId;
			ImageView finderView;
			if (Integer.parseInt(numText) != 0) {
				finderResId = 1;
				finderView = null;
			} else {
				finderView = finderIcon;
				finderResId = R.drawable.menuic_finder;
			}
			finderView.setImageResource(finderResId);
			ImageView alertView;
			int alertResId;
			// The alert icon keeps its new-notice variant while the stored notice flag is set,
			// whichever tab is chosen.
			if (topPref.getNoticeFlag()) {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert_new;
			} else {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert;
			}
			alertView.setImageResource(alertResId);
			String rootText = "0";
			if (Integer.parseInt("0") != 0) {
				etgStep = 14;
			} else {
				// The top root view is made transparent for every tab except history, which gets a
				// white background.
				findViewById(R.id.root_top).setBackgroundResource(android.R.color.transparent);
				rootText = "0";
			}
			if (etgStep != 0) {
				fragment = new EtgFragment();
				rootText = "0";
			} else {
				tagStep = etgStep + 14;
				fragment = null;
			}
			if (Integer.parseInt(rootText) != 0) {
				tagStep += 12;
				fragment = null;
			} else {
				// Custom animations apply only to operations added after this call, so they are
				// set before the replace below.
				transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
				tagStep += 15;
			}
			if (tagStep != 0) {
				// tagStep is 0 + 15, so the replace and commit here run and the case ends. The tag
				// is what the lookups elsewhere search for.
				tag = NewRemoteApplicationDecoder.decode("", 20, 4);
				transaction.replace(R.id.mainfragment, fragment, tag);
				transaction.commit();
				break;
			}
			transaction.commit();
			break;
		}

		case R.id.tab2://RemoteControl
		{
			ImageView bar = this.barOne;
			int phase;
			MainActivity activity;
			String numText;
			if (Integer.parseInt("0") != 0) {
				numText = "0";
				phase = 4;
				activity = null;
			} else {
				// Remote-control case: bar 2 is active and the remote icon switches to its on
				// image. No vehicle-feature check is made here.
				bar.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				phase = 15;
				activity = this;
			}
			if (phase != 0) {
				activity.barTwo.setBackgroundResource(R.drawable.menubar_active);
				numText = "0";
				phase = 0;
			} else {
				phase += 9;
			}
			int round;
			ImageView barView;
			int barResId;
			if (Integer.parseInt(numText) != 0) {
				round = phase + 10;
				barView = null;
				barResId = 1;
			} else {
				barView = barThree;
				round = phase + 14;
				numText = "0";
				barResId = R.drawable.menubar_base;
			}
			int cycle;
			if (round != 0) {
				barView.setBackgroundResource(barResId);
				barView = barFour;
				numText = "0";
				cycle = 0;
			} else {
				cycle = round + 15;
			}
			int turn;
			MainActivity current;
			if (Integer.parseInt(numText) != 0) {
				turn = cycle + 5;
				current = null;
			} else {
				barView.setBackgroundResource(R.drawable.menubar_base);
				turn = cycle + 12;
				numText = "0";
				current = this;
			}
			int stage;
			if (turn != 0) {
				current.barFive.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				stage = 0;
			} else {
				stage = turn + 12;
			}
			ImageView iconView;
			int iconResId;
			if (Integer.parseInt(numText) != 0) {
				stage += 14;
				iconView = null;
				iconResId = 1;
			} else {
				iconView = etgIcon;
				iconResId = R.drawable.menuic_etg;
				stage += 2;
				numText = "0";
			}
			int level;
			if (stage != 0) {
				iconView.setImageResource(iconResId);
				iconView = rmdIcon;
				numText = "0";
				level = 0;
			} else {
				level = stage + 11;
			}
			int depth;
			MainActivity owner;
			if (Integer.parseInt(numText) != 0) {
				depth = level + 6;
				owner = null;
			} else {
				iconView.setImageResource(R.drawable.menuic_rmd_on);
				depth = level + 11;
				numText = "0";
				owner = this;
			}
			if (depth != 0) {
				owner.historyIcon.setImageResource(R.drawable.menuic_history);
				numText = "0";
			}
			ImageView finderView;
			int finderResId;
			if (Integer.parseInt(numText) != 0) {
				finderView = null;
				finderResId = 1;
			} else {
				finderView = finderIcon;
				finderResId = R.drawable.menuic_finder;
			}
			finderView.setImageResource(finderResId);
			ImageView alertView;
			int alertResId;
			if (topPref.getNoticeFlag()) {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert_new;
			} else {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert;
			}
			alertView.setImageResource(alertResId);
			String rootText = "0";
			if (Integer.parseInt("0") != 0) {
				pageStep = 15;
			} else {
				findViewById(R.id.root_top).setBackgroundResource(android.R.color.transparent);
				rootText = "0";
			}
			if (pageStep != 0) {
				fragment = new RemoteControlFragment();
				rootText = "0";
			} else {
				tagStep = pageStep + 4;
				fragment = null;
			}
			if (Integer.parseInt(rootText) != 0) {
				tagStep += 6;
				fragment = null;
			} else {
				transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
				tagStep += 10;
			}
			if (tagStep != 0) {
				// tagStep is 0 + 10, so the fragment is placed under this tag and committed.
				tag = RDecoder.decode("", 1);
				transaction.replace(R.id.mainfragment, fragment, tag);
				transaction.commit();
				break;
			}
			transaction.commit();
			break;
		}

		case R.id.tab3://History
		{
			ImageView bar = this.barOne;
			int phase;
			MainActivity activity;
			String numText;
			if (Integer.parseInt("0") != 0) {
				numText = "0";
				phase = 6;
				activity = null;
			} else {
				// History case: bar 3 is active, and the other four bars, including bar 1 just
				// above, get base.
				bar.setBackgroundResource(R.drawable.menubar_base);
				phase = 10;
				numText = "0";
				activity = this;
			}
			int round;
			if (phase != 0) {
				activity.barThree.setBackgroundResource(R.drawable.menubar_active);
				numText = "0";
				round = 0;
			} else {
				round = phase + 5;
			}
			int cycle;
			ImageView barView;
			int barResId;
			if (Integer.parseInt(numText) != 0) {
				cycle = round + 4;
				barView = null;
				barResId = 1;
			} else {
				barView = barTwo;
				cycle = round + 12;
				numText = "0";
				barResId = R.drawable.menubar_base;
			}
			int turn;
			if (cycle != 0) {
				barView.setBackgroundResource(barResId);
				barView = barFour;
				numText = "0";
				turn = 0;
			} else {
				turn = cycle + 14;
			}
			int stage;
			MainActivity current;
			if (Integer.parseInt(numText) != 0) {
				stage = turn + 10;
				current = null;
			} else {
				barView.setBackgroundResource(R.drawable.menubar_base);
				stage = turn + 13;
				numText = "0";
				current = this;
			}
			int level;
			if (stage != 0) {
				current.barFive.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				level = 0;
			} else {
				level = stage + 9;
			}
			int depth;
			ImageView iconView;
			int iconResId;
			if (Integer.parseInt(numText) != 0) {
				depth = level + 5;
				iconView = null;
				iconResId = 1;
			} else {
				iconView = etgIcon;
				iconResId = R.drawable.menuic_etg;
				depth = level + 6;
				numText = "0";
			}
			int height;
			if (depth != 0) {
				iconView.setImageResource(iconResId);
				iconView = rmdIcon;
				numText = "0";
				height = 0;
			} else {
				height = depth + 13;
			}
			int width;
			MainActivity owner;
			if (Integer.parseInt(numText) != 0) {
				width = height + 15;
				owner = null;
			} else {
				iconView.setImageResource(R.drawable.menuic_rmd);
				width = height + 6;
				numText = "0";
				owner = this;
			}
			if (width != 0) {
				owner.historyIcon.setImageResource(R.drawable.menuic_history_on);
				numText = "0";
			}
			ImageView finderView;
			int finderResId;
			if (Integer.parseInt(numText) != 0) {
				finderView = null;
				finderResId = 1;
			} else {
				finderView = finderIcon;
				finderResId = R.drawable.menuic_finder;
			}
			finderView.setImageResource(finderResId);
			ImageView alertView;
			int alertResId;
			if (topPref.getNoticeFlag()) {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert_new;
			} else {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert;
			}
			alertView.setImageResource(alertResId);
			String rootText = "0";
			if (Integer.parseInt("0") != 0) {
				pageStep = 10;
			} else {
				// History is the only tab that sets a white top background instead of a
				// transparent one.
				findViewById(R.id.root_top).setBackgroundResource(R.drawable.back_white_top);
				rootText = "0";
			}
			if (pageStep != 0) {
				fragment = new HistoryFragment();
				rootText = "0";
			} else {
				tagStep = pageStep + 9;
				fragment = null;
			}
			if (Integer.parseInt(rootText) != 0) {
				tagStep += 10;
				fragment = null;
			} else {
				transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
				tagStep += 9;
			}
			if (tagStep != 0) {
				// tagStep is 0 + 9, so this replace and commit run.
				tag = EditTextDialogFragmentDecoder.decode(66, 4, "");
				transaction.replace(R.id.mainfragment, fragment, tag);
				transaction.commit();
				break;
			}
			transaction.commit();
			break;
		}

		case R.id.tab4://Finder
		{
			// Same guard as the ETG tab, checked against the head-lamp state: when the stored data
			// says it is not present, a notice dialog is shown and the tab is not changed.
			VehicleInfo latestVehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getApplicationContext());
			if (latestVehicleInfo != null
					&& latestVehicleInfo.getHeadLampOnState() == VehicleInfo.CodingInformationState.NotPresent) {
				ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
				String numText = "0";
				Bundle args;
				if (Integer.parseInt("0") != 0) {
					dialog = null;
					args = null;
				} else {
					args = new Bundle();
					bundleStep = 6;
					numText = "0";
				}
				if (bundleStep != 0) {
					// bundleStep is set to 6, so the argument string is stored and tagStep grows
					// to 5 before the int argument is added.
					args.putString(ChangePhoneResultDecoder.decode("", 117, 2), "");
					numText = "0";
				} else {
					tagStep = bundleStep + 4;
					args = null;
				}
				if (Integer.parseInt(numText) != 0) {
					tagStep += 5;
				} else {
					args.putString(NotificationDataDecoder.decode("", 4, 83),
							getString(R.string.p_remainder_not_support));
					tagStep += 5;
					numText = "0";
				}
				if (tagStep != 0) {
					args.putInt(ConstDecoder.decode("", 4), 2);
					numText = "0";
				}
				if (Integer.parseInt(numText) == 0) {
					dialog.setArguments(args);
				}
				dialog.show(getSupportFragmentManager(), RDecoder.decode("", 1));
				// As with ETG, the opened transaction is left uncommitted and the current screen
				// stays.
				break;
			}
			ImageView bar = this.barOne;
			int phase;
			MainActivity activity;
			String numText;
			if (Integer.parseInt("0") != 0) {
				numText = "0";
				phase = 4;
				activity = null;
			} else {
				// Finder case: bar 4 is active. The shared resId is set to the base bar drawable
				// before bar 3 uses it.
				bar.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				phase = 12;
				activity = this;
			}
			int round;
			if (phase != 0) {
				activity.barFour.setBackgroundResource(R.drawable.menubar_active);
				numText = "0";
				round = 0;
			} else {
				round = phase + 8;
			}
			ImageView barView;
			if (Integer.parseInt(numText) != 0) {
				round += 15;
				barView = null;
			} else {
				barView = barThree;
				round += 2;
				resId = R.drawable.menubar_base;
				numText = "0";
			}
			int cycle;
			if (round != 0) {
				barView.setBackgroundResource(resId);
				barView = barTwo;
				numText = "0";
				cycle = 0;
			} else {
				cycle = round + 11;
			}
			int turn;
			MainActivity current;
			if (Integer.parseInt(numText) != 0) {
				turn = cycle + 11;
				current = null;
			} else {
				barView.setBackgroundResource(R.drawable.menubar_base);
				turn = cycle + 14;
				numText = "0";
				current = this;
			}
			int stage;
			if (turn != 0) {
				current.barFive.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				stage = 0;
			} else {
				stage = turn + 8;
			}
			int level;
			ImageView iconView;
			int iconResId;
			if (Integer.parseInt(numText) != 0) {
				level = stage + 12;
				iconView = null;
				iconResId = 1;
			} else {
				iconView = etgIcon;
				iconResId = R.drawable.menuic_etg;
				level = stage + 15;
				numText = "0";
			}
			int depth;
			if (level != 0) {
				iconView.setImageResource(iconResId);
				iconView = rmdIcon;
				numText = "0";
				depth = 0;
			} else {
				depth = level + 12;
			}
			int height;
			MainActivity owner;
			if (Integer.parseInt(numText) != 0) {
				height = depth + 14;
				owner = null;
			} else {
				iconView.setImageResource(R.drawable.menuic_rmd);
				height = depth + 4;
				numText = "0";
				owner = this;
			}
			if (height != 0) {
				owner.historyIcon.setImageResource(R.drawable.menuic_history);
				numText = "0";
			}
			ImageView finderView;
			int finderResId;
			if (Integer.parseInt(numText) != 0) {
				finderView = null;
				finderResId = 1;
			} else {
				finderView = finderIcon;
				finderResId = R.drawable.menuic_finder_on;
			}
			finderView.setImageResource(finderResId);
			ImageView alertView;
			int alertResId;
			if (topPref.getNoticeFlag()) {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert_new;
			} else {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert;
			}
			alertView.setImageResource(alertResId);
			String rootText = "0";
			if (Integer.parseInt("0") != 0) {
				finderStep = 13;
			} else {
				findViewById(R.id.root_top).setBackgroundResource(android.R.color.transparent);
				rootText = "0";
			}
			if (finderStep != 0) {
				fragment = new FinderFragment();
				rootText = "0";
			} else {
				tagStep = finderStep + 14;
				fragment = null;
			}
			if (Integer.parseInt(rootText) != 0) {
				tagStep += 6;
				fragment = null;
			} else {
				transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
				tagStep += 10;
			}
			if (tagStep != 0) {
				// tagStep is 0 + 10, so the finder fragment is placed under this tag.
				tag = CustumDialogFragmentDecoder.decode(2, 106, "");
				transaction.replace(R.id.mainfragment, fragment, tag);
				transaction.commit();
				break;
			}
			transaction.commit();
			break;
		}

		case R.id.tab5://Alert
		{
			ImageView bar = this.barOne;
			int phase;
			String numText;
			MainActivity activity;
			if (Integer.parseInt("0") != 0) {
				phase = 7;
				numText = "0";
				activity = null;
			} else {
				// Alert case: bar 5 is active, and the other bars are reset in the order 2, 4, 3.
				bar.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				phase = 14;
				activity = this;
			}
			int round;
			if (phase != 0) {
				activity.barFive.setBackgroundResource(R.drawable.menubar_active);
				numText = "0";
				round = 0;
			} else {
				round = phase + 14;
			}
			int barResId;
			ImageView barView;
			if (Integer.parseInt(numText) != 0) {
				round += 6;
				barResId = 1;
				barView = null;
			} else {
				barView = barTwo;
				round += 9;
				numText = "0";
				barResId = R.drawable.menubar_base;
			}
			int cycle;
			if (round != 0) {
				barView.setBackgroundResource(barResId);
				barView = barFour;
				numText = "0";
				cycle = 0;
			} else {
				cycle = round + 13;
			}
			int turn;
			MainActivity current;
			if (Integer.parseInt(numText) != 0) {
				turn = cycle + 13;
				current = null;
			} else {
				barView.setBackgroundResource(R.drawable.menubar_base);
				turn = cycle + 10;
				numText = "0";
				current = this;
			}
			int stage;
			if (turn != 0) {
				current.barThree.setBackgroundResource(R.drawable.menubar_base);
				numText = "0";
				stage = 0;
			} else {
				stage = turn + 5;
			}
			int level;
			int iconResId;
			ImageView iconView;
			if (Integer.parseInt(numText) != 0) {
				level = stage + 5;
				iconResId = 1;
				iconView = null;
			} else {
				iconView = etgIcon;
				iconResId = R.drawable.menuic_etg;
				level = stage + 11;
				numText = "0";
			}
			int depth;
			if (level != 0) {
				iconView.setImageResource(iconResId);
				iconView = rmdIcon;
				numText = "0";
				depth = 0;
			} else {
				depth = level + 14;
			}
			int height;
			MainActivity owner;
			if (Integer.parseInt(numText) != 0) {
				height = depth + 14;
				owner = null;
			} else {
				iconView.setImageResource(R.drawable.menuic_rmd);
				height = depth + 14;
				numText = "0";
				owner = this;
			}
			if (height != 0) {
				owner.historyIcon.setImageResource(R.drawable.menuic_history);
				numText = "0";
			}
			ImageView finderView;
			if (Integer.parseInt(numText) != 0) {
				finderView = null;
			} else {
				finderView = finderIcon;
				// resId starts at 1 and is replaced with the finder drawable here, before the icon
				// is set.
				resId = R.drawable.menuic_finder;
			}
			finderView.setImageResource(resId);
			ImageView alertView;
			int alertResId;
			// In this case the alert icon uses its on variants, with or without the new-notice
			// mark.
			if (topPref.getNoticeFlag()) {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert_on_new;
			} else {
				alertView = this.alertIcon;
				alertResId = R.drawable.menuic_alert_on;
			}
			alertView.setImageResource(alertResId);
			String rootText = "0";
			if (Integer.parseInt("0") != 0) {
				alertStep = 12;
			} else {
				findViewById(R.id.root_top).setBackgroundResource(android.R.color.transparent);
				rootText = "0";
			}
			if (alertStep != 0) {
				fragment = new NoticeListFragment();
				rootText = "0";
			} else {
				tagStep = alertStep + 12;
				fragment = null;
			}
			if (Integer.parseInt(rootText) != 0) {
				tagStep += 14;
				fragment = null;
			} else {
				transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
				tagStep += 4;
			}
			if (tagStep != 0) {
				// tagStep is 0 + 4, so the notice list fragment is placed and committed.
				tag = CloseReservationResultDecoder.decode(90, 2, "");
				transaction.replace(R.id.mainfragment, fragment, tag);
				transaction.commit();
				break;
			}
			transaction.commit();
			break;
		}

		// Views other than the five tabs fall through. The transaction opened above is never
		// committed for them.
		default:
			break;
		}
		// Runs after every tab tap, including the feature-dialog cases. A feature marked not
		// present keeps its disabled icon even right after the "on" icon was set above.
		updateMenuIcons();
	}

	/**
	 * メニューアイコンを最新のステータスに更新する.
	 */
	private final void updateMenuIcons() {
		// Overrides the ETG and finder icons with their disabled images when stored vehicle data
		// marks those functions as not present. Without stored data it returns and leaves the
		// icons as they are.
		try {
			VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getApplicationContext());

			if (vehicleInfo == null) {
				return;
			}

			// ETGアイコン
			if (vehicleInfo.getETGFunction() == VehicleInfo.CodingInformationETGState.NotPresent && etgIcon != null) {
				etgIcon.setImageResource(R.drawable.menuic_etg_disable);
			}
			// 位置追尾アイコン
			if (vehicleInfo.getHeadLampOnState() == VehicleInfo.CodingInformationState.NotPresent && finderIcon != null) {
				finderIcon.setImageResource(R.drawable.menuic_finder_disable);
			}
		} catch (DecodeFailureException e) {

		}

	}

	/**
	 * 表示中のフラグメントに合わせてタブを強調表示する.
	 */
	public void highlightCurrentTab() {
		// Marks the tab of the fragment now in the content area. It sets that tab's bar and icon
		// to the active state and leaves the other tabs unchanged.
		FragmentManager fManager = getSupportFragmentManager();
		String s = "0";
		int flag = Integer.parseInt("0");
		int left = 4;
		int right = 1;
		int step;
		int seed;
		if (flag != 0) {
			step = 4;
			seed = 1;
		} else {
			step = 10;
			// Trace of the lookup key. seed = 121 + (4 + (4 + 4)) = 133, and 133 / (11 + (11 +
			// 11)) = 133 / 33 = 4. step ends at 14, so the decoder is called with 4 and 111.
			seed = 121;
			s = "0";
		}
		int extra = 0;
		int addend;
		if (step != 0) {
			s = "0";
			right = 4;
			addend = 4;
			step = 0;
		} else {
			step += 12;
			left = 1;
			addend = 1;
		}
		if (Integer.parseInt(s) != 0) {
			step += 15;
		} else {
			seed += addend + (left + right);
			step += 3;
			s = "0";
		}
		int first;
		int second;
		if (step != 0) {
			first = 11;
			second = 11;
			s = "0";
			step = 0;
			extra = 11;
		} else {
			step += 7;
			first = 0;
			second = 0;
		}
		if (Integer.parseInt(s) != 0) {
			step += 8;
		} else {
			seed /= second + (extra + first);
			step += 14;
		}
		MainActivity activity = null;
		// A single tag is looked up. The fragment found under it is then tested against each of
		// the five fragment types.
		Fragment fragment = fManager.findFragmentByTag(step != 0 ? CustumDialogFragmentDecoder.decode(seed, 111, "")
				: null);
		ImageView icon;
		int resId;
		if (fragment instanceof RemoteControlFragment) {
			ImageView bar = this.barTwo;
			if (Integer.parseInt("0") == 0) {
				bar.setBackgroundResource(R.drawable.menubar_active);
				activity = this;
			}
			icon = activity.rmdIcon;
			resId = R.drawable.menuic_rmd_on;
		} else if (fragment instanceof FinderFragment) {
			ImageView bar = this.barFour;
			if (Integer.parseInt("0") == 0) {
				bar.setBackgroundResource(R.drawable.menubar_active);
				activity = this;
			}
			icon = activity.finderIcon;
			resId = R.drawable.menuic_finder_on;
		} else if (fragment instanceof NoticeListFragment) {
			ImageView bar = this.barFive;
			if (Integer.parseInt("0") == 0) {
				bar.setBackgroundResource(R.drawable.menubar_active);
				activity = this;
			}
			icon = activity.alertIcon;
			resId = R.drawable.menuic_alert_on;
		} else if (fragment instanceof EtgFragment) {
			ImageView bar = this.barOne;
			if (Integer.parseInt("0") == 0) {
				bar.setBackgroundResource(R.drawable.menubar_active);
				activity = this;
			}
			icon = activity.etgIcon;
			resId = R.drawable.menuic_etg_on;
		} else {
			// With no fragment under that tag, or one of another type, the method returns without
			// touching any icon.
			if (!(fragment instanceof HistoryFragment)) {
				return;
			}
			barThree.setBackgroundResource(R.drawable.menubar_active);
			icon = historyIcon;
			resId = R.drawable.menuic_history_on;
		}
		// Only the chosen icon gets its on image. Icons set to on by an earlier call stay on until
		// onClick resets them.
		icon.setImageResource(resId);
	}

	@Override
	public void onDestroy() {
		// Runs for every destroy. Unless settingsChanged is set, it ends the BLE connection and
		// kills the process.
		super.onDestroy();
		String s = "0";
		int phase;
		int key;
		if (Integer.parseInt("0") != 0) {
			phase = 7;
			key = 1;
		} else {
			phase = 3;
			// Trace of the log tag key: 168 + (4 + (4 + 4)) = 180, and 180 / 48 = 3.
			key = 168;
			s = "0";
		}
		int half = 0;
		int left;
		int right;
		int extra;
		int round;
		if (phase != 0) {
			s = "0";
			left = 4;
			right = 4;
			extra = 4;
			round = 0;
		} else {
			round = phase + 11;
			left = 1;
			right = 1;
			extra = 1;
		}
		if (Integer.parseInt(s) != 0) {
			round += 12;
		} else {
			key += extra + (left + right);
			round += 8;
			s = "0";
		}
		int divisor;
		if (round != 0) {
			divisor = 48;
			s = "0";
			round = 0;
		} else {
			round += 15;
			divisor = 1;
		}
		int flag = Integer.parseInt(s);
		String endTag = null;
		int cycle;
		String logTag;
		if (flag != 0) {
			cycle = round + 6;
			logTag = null;
		} else {
			logTag = VerticalSeekBarDecoder.decode(key / divisor, "");
			cycle = round + 2;
			s = "0";
		}
		int multiplier = 9;
		StringBuilder builder;
		int turn;
		if (cycle != 0) {
			builder = new StringBuilder();
			s = "0";
			turn = 0;
		} else {
			turn = cycle + 9;
			builder = null;
		}
		int messageKey;
		if (Integer.parseInt(s) != 0) {
			turn += 12;
			messageKey = 1;
		} else {
			turn += 14;
			// Trace of the message key: 81 + 12 = 93, and 93 / 36 = 2. The debug line is that
			// decoded text followed by the value of settingsChanged.
			messageKey = 81;
			s = "0";
		}
		int first;
		int second;
		int third;
		int stage;
		if (turn != 0) {
			s = "0";
			first = 4;
			second = 4;
			third = 4;
			stage = 0;
		} else {
			stage = turn + 14;
			first = 1;
			second = 1;
			third = 1;
		}
		if (Integer.parseInt(s) != 0) {
			stage += 12;
		} else {
			messageKey += third + (first + second);
			stage += 7;
			s = "0";
		}
		int messageDivisor;
		if (stage != 0) {
			messageDivisor = 36;
			s = "0";
			stage = 0;
		} else {
			stage += 5;
			messageDivisor = 1;
		}
		String message;
		if (Integer.parseInt(s) != 0) {
			stage += 12;
			message = null;
		} else {
			message = BuildConfigDecoder.decode(messageKey / messageDivisor, "");
			stage += 14;
		}
		boolean changed;
		if (stage != 0) {
			builder.append(message);
			changed = this.settingsChanged;
		} else {
			changed = false;
		}
		TextLogger.logDebug(logTag, builder.append(changed).toString());

		// 設定変更による再生成でない場合は接続を切り、プロセスを終了する
		if (!this.settingsChanged) {
			// Exceptions anywhere in this shutdown block are only printed, so a failure here
			// neither stops the destroy nor schedules the process kill if it occurs first.
			try {
				String text;
				int level;
				int pair;
				int sum;
				if (Integer.parseInt("0") != 0) {
					text = "0";
					level = 4;
					pair = 1;
					sum = 1;
				} else {
					// Trace of the disconnect log values. The tag key is 88 + 2 + 2 = 92, and 92 /
					// 22 = 4. For the message, total = 22 + 22 = 44, plus 22 << 2 = 88 gives 132,
					// plus 4 + 4 + 4 gives 144, and 144 / (22 + (22 + 22)) = 144 / 66 = 2.
					sum = 88;
					text = "0";
					level = 11;
					pair = 2;
				}
				int depth;
				if (level != 0) {
					sum += pair + pair;
					text = "0";
					depth = 0;
				} else {
					depth = level + 9;
				}
				int textFlag = Integer.parseInt(text);
				int quarter = 22;
				int tagDivisor;
				if (textFlag != 0) {
					depth += 4;
					tagDivisor = 1;
				} else {
					depth += 8;
					text = "0";
					tagDivisor = 22;
				}
				String disconnectTag;
				int height;
				if (depth != 0) {
					disconnectTag = CloseReservationResultDecoder.decode(90, sum / tagDivisor, "");
					text = "0";
					height = 0;
				} else {
					height = depth + 10;
					disconnectTag = null;
				}
				int row;
				int low;
				int high;
				String source;
				if (Integer.parseInt(text) != 0) {
					row = height + 4;
					low = 0;
					high = 0;
					source = null;
				} else {
					row = height + 6;
					text = "0";
					source = "";
					low = 22;
					high = 22;
				}
				int col;
				int total;
				if (row != 0) {
					text = "0";
					total = high + low;
					col = 0;
				} else {
					col = row + 7;
					low = 0;
					total = 1;
				}
				int shifted;
				if (Integer.parseInt(text) != 0) {
					col += 10;
					shifted = 1;
				} else {
					shifted = low << 2;
					col += 10;
					text = "0";
				}
				int four;
				if (col != 0) {
					text = "0";
					four = 4;
					col = 0;
					total += shifted;
					shifted = 4;
				} else {
					col += 5;
					four = 1;
				}
				if (Integer.parseInt(text) != 0) {
					col += 8;
				} else {
					shifted = shifted + four + four;
					col += 10;
					text = "0";
				}
				int pos;
				int mid;
				if (col != 0) {
					total += shifted;
					text = "0";
					pos = 0;
					mid = 22;
				} else {
					pos = col + 7;
					mid = 0;
					quarter = 0;
				}
				int idx;
				int whole;
				if (Integer.parseInt(text) != 0) {
					idx = pos + 9;
					whole = 1;
				} else {
					whole = quarter + (mid + quarter);
					idx = pos + 7;
					text = "0";
				}
				if (idx != 0) {
					TextLogger.logDebug(disconnectTag, RDecoder.decode(source, total / whole));
					text = "0";
					idx = 0;
				} else {
					idx += 5;
				}
				NewRemoteApplication application;
				if (Integer.parseInt(text) != 0) {
					idx += 8;
					application = null;
				} else {
					application = (NewRemoteApplication) getApplication();
					idx += 6;
					text = "0";
				}
				if (idx != 0) {
					// The disconnect is asked for only when the application holds a bound service.
					if (application.getBleService() != null) {
						application.getBleService().disconnectPhone();
					}
					text = "0";
					idx = 0;
				} else {
					idx += 12;
				}
				NewRemoteApplication app;
				if (Integer.parseInt(text) != 0) {
					idx += 14;
					app = null;
				} else {
					app = (NewRemoteApplication) getApplication();
					idx += 3;
				}
				Timer timer;
				if (idx != 0) {
					// The listener is removed before the timer starts, so the application no
					// longer holds this destroyed activity.
					app.unRegisterListener(this);
					timer = new Timer();
				} else {
					timer = null;
				}
				// Timer runs the task on its own background thread 500 ms later, after onDestroy
				// has returned. The task writes one debug line and then kills this app's own
				// process.
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						String tag = "";
						int flag = Integer.parseInt("0");
						int unit = 1;
						int phase;
						int pair;
						int key;
						String text;
						if (flag != 0) {
							text = "0";
							phase = 13;
							pair = 1;
							key = 1;
						} else {
							// Trace of the timer's tag and message. The key is 108 + 4 + 8 = 120,
							// and 120 / (12 << 2) = 120 / 48 = 2. The message sum is 24 + 48 + 9 =
							// 81, and 81 / (12 + 12 + 12) = 2.
							key = 108;
							text = "0";
							phase = 10;
							pair = 4;
						}
						int extra = 0;
						int doubled;
						if (phase != 0) {
							text = "0";
							doubled = pair + pair;
							phase = 0;
						} else {
							phase += 6;
							doubled = 1;
						}
						int textFlag = Integer.parseInt(text);
						int high = 12;
						int round;
						int divisor;
						if (textFlag != 0) {
							round = phase + 10;
							divisor = 0;
						} else {
							key += pair + doubled;
							round = phase + 4;
							text = "0";
							divisor = 12;
						}
						int cycle;
						if (round != 0) {
							key /= divisor << 2;
							text = "0";
							cycle = 0;
						} else {
							cycle = round + 12;
						}
						String source;
						if (Integer.parseInt(text) != 0) {
							cycle += 14;
							source = null;
						} else {
							tag = NotificationDataDecoder.decode("", key, 95);
							source = "";
							cycle += 4;
							text = "0";
						}
						int turn;
						int base;
						if (cycle != 0) {
							text = "0";
							turn = 0;
							base = 12;
						} else {
							turn = cycle + 13;
							base = 0;
						}
						int copy;
						int mirror = copy = base;
						int sum;
						if (Integer.parseInt(text) != 0) {
							turn += 9;
							sum = 1;
							copy = 0;
						} else {
							sum = base + mirror;
							turn += 13;
							text = "0";
						}
						if (turn != 0) {
							sum += copy << 2;
							text = "0";
							turn = 0;
						} else {
							turn += 6;
						}
						if (Integer.parseInt(text) != 0) {
							turn += 8;
						} else {
							unit = 3;
							turn += 11;
							text = "0";
						}
						int unitCopy = unit;
						int stage;
						if (turn != 0) {
							sum += unitCopy + (unit + unit);
							text = "0";
							stage = 0;
						} else {
							stage = turn + 13;
						}
						int low;
						if (Integer.parseInt(text) != 0) {
							stage += 8;
							low = 0;
							high = 0;
						} else {
							stage += 12;
							low = 12;
							extra = 12;
						}
						TextLogger.logDebug(tag, ConstDecoder.decode(source, stage != 0 ? sum / (low + (extra + high)) : sum));
						// Ends the whole process, not just this activity, so every other component
						// in the app stops with it.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}, 500L);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String endText;
		int endPhase;
		int endUnit;
		int endKey;
		if (Integer.parseInt("0") != 0) {
			endText = "0";
			endPhase = 14;
			endUnit = 1;
			endKey = 1;
		} else {
			// Trace of the closing log line. The tag key is 256 + (4 << 2) = 272, and 272 / 64 =
			// 4. The message value is 18 * 9 + 4 + 4 = 170, and 170 / (18 + 18) = 4.
			endKey = 256;
			endText = "0";
			endUnit = 4;
			endPhase = 6;
		}
		int endRound;
		if (endPhase != 0) {
			endKey += endUnit << 2;
			endText = "0";
			endRound = 0;
		} else {
			endRound = endPhase + 4;
		}
		int endDivisor;
		if (Integer.parseInt(endText) != 0) {
			endRound += 5;
			endDivisor = 1;
		} else {
			endDivisor = 64;
			endRound += 14;
			endText = "0";
		}
		int endCycle;
		if (endRound != 0) {
			endTag = CloseReservationResultDecoder.decode(86, endKey / endDivisor, "");
			endText = "0";
			endCycle = 0;
		} else {
			endCycle = endRound + 11;
		}
		int endMessageKey;
		int endBase;
		if (Integer.parseInt(endText) != 0) {
			endCycle += 6;
			endMessageKey = 0;
			endBase = 0;
			multiplier = 0;
		} else {
			endMessageKey = 61;
			endBase = 18;
			endCycle += 13;
			endText = "0";
		}
		int endProduct;
		int endLeft;
		int endRight;
		if (endCycle != 0) {
			endProduct = endBase * multiplier;
			endText = "0";
			endLeft = 4;
			endRight = 4;
			endCycle = 0;
		} else {
			endCycle += 12;
			endLeft = 1;
			endProduct = 1;
			endRight = 1;
		}
		if (Integer.parseInt(endText) != 0) {
			endCycle += 12;
		} else {
			endProduct += endRight + endLeft;
			half = 18;
			endCycle += 4;
		}
		// Written on every destroy, including the recreate after settings and the case where the
		// timer is about to kill the process.
		TextLogger.logDebug(endTag,
				CloseReservationResultDecoder.decode(endMessageKey, endCycle != 0 ? endProduct / (half + half) : endProduct, ""));
	}

	/**
	 * プログレスを表示する.
	 */
	public void showProgress(String title, String message) {

		// Shows at most one progress dialog at a time. A call while one is up does nothing, and
		// the dialog is not cancelable, so only hideProgress removes it.
		if (!progressShown) {
			ProgressDialogFragment dialog = new ProgressDialogFragment();
			int step;
			ProgressDialogFragment current;
			String s;
			if (Integer.parseInt("0") != 0) {
				step = 12;
				s = "0";
				current = null;
			} else {
				// The dialog is kept in the field so hideProgress dismisses this same instance.
				progressDialog = dialog;
				current = progressDialog;
				s = "0";
				step = 14;
			}
			int base = 0;
			MainActivity activity;
			if (step != 0) {
				current.setCancelable(false);
				s = "0";
				activity = this;
				step = 0;
			} else {
				step += 8;
				activity = null;
			}
			ProgressDialogFragment shown;
			FragmentManager manager;
			if (Integer.parseInt(s) != 0) {
				step += 5;
				shown = null;
				manager = null;
			} else {
				shown = activity.progressDialog;
				manager = getSupportFragmentManager();
				step += 6;
				s = "0";
			}
			String source;
			int left;
			int right;
			if (step != 0) {
				s = "0";
				source = "";
				step = 0;
				// Trace of the dialog tag. key = 10 * 9 = 90, plus 3 + 3 gives 96. base is 10 and
				// doubled is 20, so key = 96 / 30 = 3, and base becomes 88 for the decoder's third
				// argument.
				left = 9;
				right = 10;
			} else {
				step += 15;
				source = null;
				right = 0;
				left = 0;
			}
			int extra;
			int more;
			int key;
			if (Integer.parseInt(s) != 0) {
				step += 11;
				extra = 1;
				more = 1;
				key = 1;
			} else {
				more = 3;
				step += 9;
				s = "0";
				key = right * left;
				extra = 3;
			}
			if (step != 0) {
				key += more + extra;
				s = "0";
				step = 0;
				base = 10;
			} else {
				step += 13;
			}
			int doubled;
			if (Integer.parseInt(s) != 0) {
				step += 14;
				doubled = 1;
			} else {
				doubled = base + base;
				step += 11;
			}
			if (step != 0) {
				key /= base + doubled;
				base = 88;
			}
			shown.show(manager, NotificationDataDecoder.decode(source, key, base));

			// Set only after show, so hideProgress never dismisses a dialog that was never shown.
			progressShown = true;
		}
	}

	/**
	 * プログレスを非表示にする.
	 */
	public void hideProgress() {

		if (progressShown) {
			// Resetting the flag lets the next showProgress create and show a fresh dialog.
			progressDialog.dismiss();
			progressShown = false;
		}
	}

	@Override
	public void onServiceConnected(IBleAidlInterface remoteBleService) {
		try {
			// Called once the application has bound the BLE service after onCreate registered this
			// activity. The scan starts, and the listener registered in onCreate is removed again.
			remoteBleService.startScan();
			((NewRemoteApplication) getApplication()).unRegisterListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Private bridge to the superclass onBackPressed, reached from the confirmation dialog through
	 * invokeSuperOnBackPressed.
	 */
	private void callSuperOnBackPressed() {
		super.onBackPressed();
	}

}
