/*
 * Second step of setting a new four-character passcode: the user re-enters it, and it is checked
 * against the first entry passed in the fragment arguments. A match stores the passcode, turns the
 * passcode lock on and shows the completion dialog; a mismatch only shows the mismatch dialog. The
 * check runs either when Enter is pressed or automatically once the field has held four characters
 * for three seconds, with both paths sharing mHandler and mRunnableCache. onDestroyView cancels
 * any pending check and unregisters the back-key receiver registered in onCreateView.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.PasscodeDialogFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.TextInserter;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.PreferenceUtil;

public class MakeNewPasswordAgainFragment extends BaseSettingFragment {

    /**
     * Inflated in onCreateView and returned as this fragment's view.
     */
    public View mRootView;

    /**
     * Holds the last submitted entry and is set before the length check, so short inputs also
     * overwrite it.
     */
    private String secondPassword;

    private int inputNum = 1;

    /**
     * Unchecked; the delayed focus request catches only this type.
     */
    public static class PasscodeFragmentException extends RuntimeException {
    }

    public static class PasscodeCheckException extends RuntimeException {
    }

    /**
     * Both the automatic check and every cancellation go through this one handler, so
     * removeCallbacks reaches the same queue the check was posted to.
     */
    Handler mHandler = new Handler();
    /**
     * The most recently scheduled automatic check, kept so that later edits, the Enter key and
     * onDestroyView can cancel it.
     */
    Runnable mRunnableCache;

    /**
     * input is the re-entered code and firstPassword the first entry; anything but exactly four characters
     * returns silently, and a null or differing first entry only shows the mismatch dialog and
     * stores nothing.
     */
    final void goToNext(String input, String firstPassword) {
        this.secondPassword = input;
        if (this.secondPassword.length() != 4) {
            return;
        }
        // The length is checked first, so a mismatch dialog is only shown for a full
        // four-character entry.
        if (firstPassword == null || !firstPassword.equals(this.secondPassword)) {
            new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.MISMATCH).show(getFragmentManager(), LastIndexFinder.lastIndexOf(3, "!/, x"));
            return;
        }
        // Storage happens only after a match: the passcode is written first, then the lock flag.
        PreferenceUtil.getInstance(getActivity().getApplicationContext()).setPasscode(this.secondPassword);
        PreferenceUtil.getInstance(getActivity().getApplicationContext()).setPasswordLockEnabled(true);
        new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.COMPLETE).show(getFragmentManager(), ConstKeyDecoder.concat("r`ww3", 4));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the container adds the returned view itself.
        mRootView = layoutInflater.inflate(R.layout.fragment_make_new_password_again, viewGroup, false);
        ((ImageView) getActivity().findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing flags 0 pops every entry above the named back-stack state but keeps that
                // state itself.
                getFragmentManager().popBackStack(NewRemoteStringDecoder.subSequence("R*i?pi2E#~j6l91", 78, (10 + 10 + (10 << 2) + 16) / (6 << 2)), 0);
            }
        });
        ((ImageView) getActivity().findViewById(R.id.help)).setVisibility(View.INVISIBLE);
        // A missing value here reaches goToNext as null and always produces the mismatch dialog.
        final String firstPassword = getArguments().getString(CloseReservationStringDecoder.substring(115, 2, "&(/<"));
        final EditText editText = (EditText) mRootView.findViewById(R.id.pair_1);
        // Focus is requested 100 ms later rather than during inflation.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    editText.requestFocus();
                } catch (PasscodeFragmentException unused) {
                }
            }
        }, 100L);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(TextInserter.insert(((Integer.parseInt("0") != 0 ? 1 : 176) + (Integer.parseInt("0") != 0 ? 1 : 8)) / (22 + 22), Integer.parseInt("0") != 0 ? null : "xzgoi_nc}d`v"));
        if (inputMethodManager != null) {
            // Asks the input method to show the keyboard without forcing it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any length other than four cancels the last scheduled check, so deleting a digit
                // stops the automatic submit; a new four-character entry replaces it.
                if (charSequence.length() == 4) {
                    // Check the passcode automatically once four digits have stayed entered for three seconds
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            TextLogger.logVerbose(ConfigTextDecoder.valueOf((322 + (4 + 4 + 4)) / (23 + (23 + 23)), 84, "\n/q%j}=\"\u007fn+x:kffya/ff;fc"));
                            // Re-reads the field at run time; it still holds four characters,
                            // because any other length cancels this runnable first.
                            goToNext(editText.getText().toString(), firstPassword);
                        }
                    };
                    TextLogger.logInfo(CharsetNameProvider.endsWith("\rexa9chjp<*$!-+f.;6reuc{", (((Integer.parseInt("0") != 0 ? 0 : 17) << 2) + 6) / (4 + (4 + 4))));
                    if (!(Integer.parseInt("0") != 0)) {
                        // The old check is cancelled before the new one is posted, so at most one
                        // is pending. For example, typing 1234 and then replacing the last digit
                        // to get 1235 restarts the three-second wait from the latest change.
                        mHandler.removeCallbacks(mRunnableCache);
                        mHandler.postDelayed(runnable, 3000L);
                    }
                    mRunnableCache = runnable;
                    return;
                }
                mHandler.removeCallbacks(mRunnableCache);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        if (!(Integer.parseInt("0") != 0)) {
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Only an Enter key-down with exactly four characters is handled; everything
                    // else returns false so the EditText processes it normally.
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER || editText.getText().length() != 4) {
                        return false;
                    }
                    // Cancelled first so the same entry is not checked a second time when the
                    // timer fires.
                    mHandler.removeCallbacks(mRunnableCache);
                    goToNext(editText.getText().toString(), firstPassword);
                    return true;
                }
            });
        }
        TextView titleText = (TextView) (Integer.parseInt("0") != 0 ? null : mRootView.findViewById(R.id.password_title));
        if (titleText != null) {
            titleText.setText(R.string.p_setting_retry_new_passcode);
        }
        ((SettingActivity) getActivity()).setScreenMode(SettingActivity.ScreenMode.MAKE_NEW_PASSWORD_AGAIN);
        // Registered on every view creation and paired with the unregister in onDestroyView, so
        // repeated view creation does not stack receivers.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBackKeyReceiver, Integer.parseInt("0") != 0 ? null : new IntentFilter(TextPrefixer.startsWith(31, 5, "ps;'{e?3$j&%n")));
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler handler = mHandler;
        if (handler != null) {
            // Stops a pending automatic check from calling goToNext, which uses getActivity, after
            // the view is gone.
            handler.removeCallbacks(mRunnableCache);
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBackKeyReceiver);
    }

    /**
     * A local back-key broadcast pops the back stack the same way the back button does.
     */
    private BroadcastReceiver mBackKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getFragmentManager().popBackStack(StringSplitter.split(Integer.parseInt("0") != 0 ? null : "\r?bf'$aD,{q?+dr", Integer.parseInt("0") != 0 ? 0 : 92, (8 + (16 + (16 + 16)) + 6) / (7 + (7 + 7))), 0);
        }
    };
}
