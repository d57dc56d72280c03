/*
 * Shows one of several help pages in a single container, picking the fragment from a page key
 * passed in the launching intent. onCreate reads that key and an optional setting from intent
 * extras, shows the first page only on a fresh start, and wires the on-screen back button and the
 * top logo. showFragment compares the key with keys decoded at runtime and pushes the matching
 * fragment onto the back stack. Back presses, from the button or the hardware key, pop that stack
 * and finish the activity once one entry is left.
 */
package com.ixdadex.newremote.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixdadex.newremote.TextInserter;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.HelpContentFragment;
import com.ixdadex.newremote.HelpChangeColorFragment;
import com.ixdadex.newremote.HelpEnterPasscodeFragment;
import com.ixdadex.newremote.ParseFailureException;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.HelpNoticeFragment;
import com.ixdadex.newremote.HelpConnectFragment;
import com.ixdadex.newremote.HelpTopicFragment;
import com.ixdadex.newremote.HelpDetailFragment;
import com.ixdadex.newremote.HelpArticleFragment;
import com.ixdadex.newremote.HelpSettingsFragment;
import com.ixdadex.newremote.HelpDeviceChangeFragment;
import com.ixdadex.newremote.HelpUnregisterFragment;
import com.ixdadex.newremote.HelpTailgateFragment;
import com.ixdadex.newremote.HelpRemainderFragment;
import com.ixdadex.newremote.HelpHistoryFragment;
import com.ixdadex.newremote.LanguageSettingFragment2;
import com.ixdadex.newremote.AngleSettingFragment;

public class HelpActivity extends BaseActivity {

	/**
	 * Shared by onCreate and onKeyDown, and looked up only after the back-button listener is set,
	 * so every use checks it for null first.
	 */
	private ImageView logoImage;
	
    private Handler handler = new Handler();

	/**
	 * Entry point for switching pages on a running activity; a ParseFailureException from
	 * showFragment is swallowed, so a failed switch leaves the current page showing.
	 */
	public static void openPage(final HelpActivity activity, final String helppage, final String setting){
		try{
			activity.showFragment(helppage, setting);
		} catch(ParseFailureException e){}
	}

	// Page keys and fragment tags are decoded at runtime.
	private final void showFragment(final String helppage, final String setting) {
		final String pCode = "";
		// The branches are tried in order and the first matching key wins; if none matches, no
		// transaction runs and the container keeps what it holds.
		if(ConstKeyDecoder.concat(pCode, 3).equals(helppage)){
			// Branches that use replace remove the fragments already in the container before
			// adding the new one, while branches that use add stack the new fragment over them.
			final FragmentTransaction trans = getSupportFragmentManager()
					.beginTransaction();
			trans.replace(R.id.helpfragment,
					new HelpConnectFragment(),
					ConstKeyDecoder.concat(pCode, 6));
			// Each page becomes its own back-stack entry; the back handling below depends on this,
			// counting the first page shown as entry one.
			trans.addToBackStack(null);
			trans.commit();
		} else {
			// Here add is used, so the earlier fragment stays in the container underneath the new
			// one until the entry is popped.
			if(TextPrefixer.startsWith(27, 1, pCode).equals(helppage)){
				final FragmentTransaction trans = getSupportFragmentManager()
						.beginTransaction();
				trans.add(R.id.helpfragment,
						new HelpRemainderFragment(),
						NewRemoteStringDecoder.subSequence(pCode, 13, 5));
				trans.addToBackStack(null);
				trans.commit();
			} else {
				if(LastIndexFinder.lastIndexOf(5, pCode).equals(helppage)){
					final FragmentTransaction trans = getSupportFragmentManager()
							.beginTransaction();
					trans.add(R.id.helpfragment,
							new HelpSettingsFragment(), TextInserter.insert(5, pCode));
					trans.addToBackStack(null);
					trans.commit();
				} else {
					if(LastIndexFinder.lastIndexOf(3, pCode).equals(helppage)){
						// This is the only branch that passes setting to its fragment, and the
						// arguments are attached before commit; setting can be null, as when the
						// logo opens a page or the extra is absent.
						final Bundle bundle = new Bundle();
						bundle.putString(StringSplitter.split(pCode, 82, 3), setting);
						FragmentTransaction transaction;
						final HelpNoticeFragment infoFragment = new HelpNoticeFragment();
						infoFragment.setArguments(bundle);
						final FragmentManager fragmentManager = getSupportFragmentManager();
						transaction = fragmentManager.beginTransaction();
						transaction.add(R.id.helpfragment,
								infoFragment,
								LastIndexFinder.lastIndexOf(2, pCode));
						transaction.addToBackStack(null);
						transaction.commit();
					} else {
						if(CharsetNameProvider.endsWith(pCode, 5).equals(
								helppage)){
							final FragmentTransaction trans = getSupportFragmentManager()
									.beginTransaction();
							trans.add(R.id.helpfragment,
									new HelpTailgateFragment(), NewRemoteStringDecoder.subSequence(pCode, 74, 4));
							trans.addToBackStack(null);
							trans.commit();
						} else {
							if(NewRemoteStringDecoder.subSequence(pCode, 52, 6)
									.equals(helppage)){
								final FragmentTransaction trans = getSupportFragmentManager()
										.beginTransaction();
								trans.add(R.id.helpfragment,
										new HelpTopicFragment(), ConfigTextDecoder.valueOf(4, 55, pCode));
								trans.addToBackStack(null);
								trans.commit();
							} else {
								if(TextInserter.insert(1, pCode).equals(
										helppage)){
									final FragmentTransaction trans = getSupportFragmentManager()
											.beginTransaction();
									trans.replace(R.id.helpfragment,
											new HelpHistoryFragment(), LastIndexFinder.lastIndexOf(2, pCode));
									trans.addToBackStack(null);
									trans.commit();
								} else {
									if(NotificationStringDecoder.copyValueOf(pCode,
											2, 79).equals(helppage)){
										final FragmentTransaction trans = getSupportFragmentManager()
												.beginTransaction();
										trans.replace(R.id.helpfragment,
												new AngleSettingFragment(), CharsetNameProvider.endsWith(pCode, 4));
										trans.addToBackStack(null);
										trans.commit();
									} else {
										if(NotificationStringDecoder.copyValueOf(pCode,
												3,
												20).equals(helppage)){
											final FragmentTransaction trans = getSupportFragmentManager()
													.beginTransaction();
											trans.replace(R.id.helpfragment,
													new HelpArticleFragment(), StringSplitter.split(pCode, 59, 1));
											trans.addToBackStack(null);
											trans.commit();
										} else {
											if(ConstKeyDecoder.concat(pCode, 4)
													.equals(helppage)){
												final FragmentTransaction trans = getSupportFragmentManager()
														.beginTransaction();
												trans.replace(R.id.helpfragment,
														new HelpContentFragment(), ConstKeyDecoder.concat(pCode, 4));
												trans.addToBackStack(null);
												trans.commit();
											} else {
												if(ConfigTextDecoder.valueOf(
														4,
														85, pCode).equals(helppage)){
													final FragmentTransaction trans = getSupportFragmentManager()
															.beginTransaction();
													trans.replace(R.id.helpfragment,
															new LanguageSettingFragment2(), StringSplitter.split(pCode, 75, 2));
													trans.addToBackStack(null);
													trans.commit();
												} else {
													if(LastIndexFinder.lastIndexOf(
															5,
															pCode).equals(helppage)){
														final FragmentTransaction trans = getSupportFragmentManager()
																.beginTransaction();
														trans.replace(R.id.helpfragment,
																new HelpDetailFragment(), CloseReservationStringDecoder.substring(65, 3, pCode));
														trans.addToBackStack(null);
														trans.commit();
													} else {
														if(TextPrefixer.startsWith(87,
																4, pCode).equals(helppage)){
															final FragmentTransaction trans = getSupportFragmentManager()
																	.beginTransaction();
															trans.replace(R.id.helpfragment,
																	new HelpChangeColorFragment(), ConfigTextDecoder.valueOf(4, 102, pCode));
															trans.addToBackStack(null);
															trans.commit();
														} else {
															if(LastIndexFinder.lastIndexOf(
																	4,
																	pCode).equals(helppage)){
																final FragmentTransaction trans = getSupportFragmentManager()
																		.beginTransaction();
																trans.replace(R.id.helpfragment,
																		new HelpDeviceChangeFragment(), TextInserter.insert(2, pCode));
																trans.addToBackStack(null);
																trans.commit();
															} else {
																if(CharsetNameProvider.endsWith(
																		pCode,
																		2)
																		.equals(helppage)){
																	final FragmentTransaction trans = getSupportFragmentManager()
																			.beginTransaction();
																	trans.replace(R.id.helpfragment,
																			new HelpUnregisterFragment(), TextInserter.insert(4, pCode));
																	trans.addToBackStack(null);
																	trans.commit();
																} else {
																	if(ConfigTextDecoder.valueOf(6, 79, pCode).equals(helppage)){
																		final FragmentTransaction trans = getSupportFragmentManager()
																				.beginTransaction();
																		trans.replace(R.id.helpfragment,
																				new HelpEnterPasscodeFragment(),
																				LastIndexFinder.lastIndexOf(
																						4,
																						pCode));
																		trans.addToBackStack(null);
																		trans.commit();
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		final String pCode = "";
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_help);
		// getStringExtra gives null when the extra is missing; a null helppage makes every equals
		// call in showFragment return false, so no page is shown.
		final String helppage = getIntent()
				.getStringExtra(ConfigTextDecoder.valueOf(3, 5, pCode));
		final String setting = getIntent()
				.getStringExtra(CharsetNameProvider
						.endsWith(
								pCode,
								4));

		// After recreation the FragmentManager restores the fragments and back stack by itself, so
		// showing the page again would add a duplicate.
		if(savedInstanceState == null){
			showFragment(helppage, setting);
		}

		final ImageView backButton = findViewById(R.id.back);

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				try{
					// One entry means only the first page remains, so the activity closes instead
					// of popping to an empty container; with no entries, as when no key matched,
					// the pop has nothing to undo.
					if(getSupportFragmentManager().getBackStackEntryCount() == 1){
						finish();
					} else{
						// popBackStack is asynchronous, so the count does not drop until the
						// manager runs the pending pop.
						getSupportFragmentManager().popBackStack();

						// The logo is made clickable again whenever the user steps back a page.
						if(logoImage != null){
							logoImage.setClickable(true);
						}
					}
				} catch(ParseFailureException e){}

			}
		});

		// The listeners above read this field when clicked, not when created, so assigning it
		// after they are set still works.
		logoImage = findViewById(R.id.logo_top);
		if(logoImage != null){
			logoImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// Goes through openPage so a parse failure is swallowed, and passes a null
					// setting since this page takes none.
					openPage(HelpActivity.this,
							NotificationStringDecoder.copyValueOf(
									pCode,
									3,
									4), null);
				}
			});
		}

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		try{
			// Mirrors the on-screen back button so both paths keep the same stack rule.
			if(keyCode == KeyEvent.KEYCODE_BACK){
				if(getSupportFragmentManager().getBackStackEntryCount() == 1){
					finish();
				} else{
					getSupportFragmentManager().popBackStack();
					if(logoImage != null){
						logoImage.setClickable(true);
					}
				}
				// Returning true consumes the event, keeping the system from finishing the
				// activity by default.
				return true;
			}
			// Any other key is left to the default handling.
			return super.onKeyDown(keyCode, event);
		} catch(ParseFailureException e){
			// On a parse failure the key is reported as not handled.
			return false;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// The cast is guarded so a different application class skips the call instead of throwing;
		// the value 3 is passed as it stands.
		if (getApplicationContext() instanceof NewRemoteApplication) {
			((NewRemoteApplication)getApplicationContext()). setVisibleActivity(3);
		}
	}

}
