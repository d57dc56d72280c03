/*
 * Shows the first of two passcode entry screens, where the user types the new passcode into one
 * field; once the field holds exactly four characters, that text goes in a Bundle to
 * MakeNewPasswordAgainFragment, which replaces this fragment in R.id.mainfragment with the step
 * added to the back stack. Advancing can start from the text watcher's delayed runnable, from
 * MyResultReceiver after a keyboard result, or through callGoToNext with supplied text. The
 * pending delayed advance is shared through mHandler and mRunnableCache so it can be cancelled
 * when the text changes or the view is destroyed. The toolbar back button and a local broadcast
 * both pop the back stack to a named entry, and that receiver is registered in onCreateView and
 * unregistered in onDestroyView.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.ui.activity.SettingActivity;

public class MakeNewPasswordFragment extends BaseSettingFragment {

    /**
     * Set by both goToNext overloads before the length check, so it can hold text shorter or
     * longer than four characters.
     */
    private String firstPassword;

    public View mRootView;

    private int inputNum = 1;

    /**
     * Shared with MakeNewPasswordTextWatcher, which posts the delayed advance here; onDestroyView
     * removes mRunnableCache from it.
     */
    Handler mHandler = new Handler();

    /**
     * Last advance runnable posted on mHandler, kept only so removeCallbacks can cancel it.
     */
    Runnable mRunnableCache;

    // Moves on once the soft keyboard has been hidden
    class MyResultReceiver extends ResultReceiver {
        public MyResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            try {
                // The result code is ignored; goToNext() rereads the field and does nothing unless
                // it holds four characters.
                super.onReceiveResult(resultCode, resultData);
                goToNext();
            } catch (MakeNewPasswordException ignore) {
            }
        }
    }

    /**
     * Lets other classes advance with given text; text that is not four characters long is
     * ignored.
     */
    public static void callGoToNext(MakeNewPasswordFragment fragment, String text) {
        try {
            fragment.goToNext(text);
        } catch (MakeNewPasswordException ignore) {
        }
    }

    /**
     * Returns the same runnable it stores, so the caller can keep using it.
     */
    public static Runnable storeRunnableCache(MakeNewPasswordFragment fragment, Runnable runnable) {
        try {
            fragment.mRunnableCache = runnable;
            return runnable;
        } catch (MakeNewPasswordException ignore) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView back;
        ImageView help;
        final EditText edit;
        InputMethodManager inputMethodManager;
        MyResultReceiver resultReceiver;
        mRootView = inflater.inflate(R.layout.fragment_make_password, container, false);
        // The back and help views come from the activity layout, not this fragment's view, so each
        // new view replaces their listener and visibility.
        back = (ImageView) getActivity().findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With flags 0, entries above the named one are popped and the named entry stays
                // on top.
                getFragmentManager().popBackStack(TextPrefixer.startsWith(28, 2, "]o267tq\u0014<ka/;4b"), 0);
            }
        });
        help = (ImageView) getActivity().findViewById(R.id.help);
        help.setVisibility(View.INVISIBLE);
        resultReceiver = new MyResultReceiver(new Handler());

        edit = (EditText) mRootView.findViewById(R.id.pair_1);
        // The freshly inflated view is not attached yet, so focus is requested 100 ms later.
        edit.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    edit.requestFocus();
                } catch (MakeNewPasswordException ignore) {
                }
            }
        }, 100);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(LastIndexFinder.lastIndexOf(2, "='.&<B\u007fbhyi?"));
        // getSystemService may return null; the keyboard toggle is then skipped, but the listeners
        // still receive the null manager.
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        edit.addTextChangedListener(new MakeNewPasswordTextWatcher(this, inputMethodManager, resultReceiver, edit));
        edit.setOnKeyListener(new MakeNewPasswordEnterKeyListener(this, edit, inputMethodManager, resultReceiver));

        TextView titleText = (TextView) mRootView.findViewById(R.id.password_title);

        if (titleText != null) {
            titleText.setText(R.string.p_setting_enter_new_passcode);
        }

        ((SettingActivity) getActivity()).setScreenMode(SettingActivity.ScreenMode.MAKE_NEW_PASSWORD);

        // Registration follows the view's lifetime, matching the unregister call in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBackKeyReceiver, new IntentFilter(ConstKeyDecoder.concat("e`vhv6*$q9;:3", 2)));


        return mRootView;
    }

    private final void goToNext() {
        firstPassword = ((EditText) mRootView.findViewById(R.id.pair_1)).getText().toString();
        // Exactly four characters are needed; for example "123" or "12345" returns without
        // navigating.
        if (firstPassword.length() != 4) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(CloseReservationStringDecoder.substring(124, 2, "&3=9"), firstPassword);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MakeNewPasswordAgainFragment secondMakePasswordFragment = new MakeNewPasswordAgainFragment();
        secondMakePasswordFragment.setArguments(args);
        // Because the transaction goes on the back stack, pressing back on the next screen returns
        // here.
        transaction.replace(R.id.mainfragment, secondMakePasswordFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Drops a pending advance so it cannot navigate after this view is gone.
            mHandler.removeCallbacks(mRunnableCache);
        }

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBackKeyReceiver);
    }

    /**
     * Same navigation as goToNext(), but with text supplied by the caller instead of read from the
     * field.
     */
    final void goToNext(String text) {
        firstPassword = text;
        if (firstPassword.length() != 4) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(LastIndexFinder.lastIndexOf(2, "$(- "), firstPassword);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MakeNewPasswordAgainFragment secondMakePasswordFragment = new MakeNewPasswordAgainFragment();
        secondMakePasswordFragment.setArguments(args);
        transaction.replace(R.id.mainfragment, secondMakePasswordFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Reacts to the local broadcast the same way as the toolbar back button.
     */
    private BroadcastReceiver mBackKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FragmentManager fm = getFragmentManager();

            fm.popBackStack(ConstKeyDecoder.concat("Wfvui19\u001b.:=4=9\"", 2), 0);
        }
    };
}
