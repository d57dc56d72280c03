/*
 * Watches the passcode field and schedules the automatic advance. When the text reaches four
 * characters, it posts a MakeNewPasswordAdvanceRunnable on the fragment's handler for three
 * seconds later and records it as the fragment's cached runnable; any other length cancels the
 * pending one. The stored fragment, input manager, result receiver and field are reachable by the
 * runnable and tap listener built from this watcher.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;

public class MakeNewPasswordTextWatcher implements TextWatcher{
    public final MakeNewPasswordFragment fragment;
    public final InputMethodManager inputManager;
    public final MakeNewPasswordFragment.MyResultReceiver resultReceiver;
    public final EditText edit;

    public MakeNewPasswordTextWatcher(MakeNewPasswordFragment fragment, InputMethodManager inputManager, MakeNewPasswordFragment.MyResultReceiver resultReceiver, EditText edit) {
        this.fragment = fragment;
        this.inputManager = inputManager;
        this.resultReceiver = resultReceiver;
        this.edit = edit;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is checked after each change: typing 1, 2, 3, 4 schedules only on the fourth,
        // and deleting back to three characters cancels it.
        if(s.length() == 4) {
            // Moves on by itself three seconds after the fourth digit
            MakeNewPasswordAdvanceRunnable runnable;
            runnable = new MakeNewPasswordAdvanceRunnable(this);
            TextLogger.logInfo(NewRemoteStringDecoder.subSequence("Rw9mreu*gvcp\"s..!9g.~#.k", 52, 4));
            // 30 * 100 = 3000 ms after the fourth character; an earlier pending advance is dropped.
            this.fragment.mHandler.removeCallbacks(this.fragment.mRunnableCache);
            this.fragment.mHandler.postDelayed(runnable, 30 * 100);
            // Stored after posting, so the next change or onDestroyView can cancel this runnable.
            MakeNewPasswordFragment.storeRunnableCache(this.fragment, runnable);
            if (null != this.fragment.mRootView) {
                // Installs a new tap listener on the root view each time the length reaches four,
                // replacing any earlier one.
                this.fragment.mRootView.setOnClickListener(new MakeNewPasswordTapListener(this));
            }
        } else {
            this.fragment.mHandler.removeCallbacks(this.fragment.mRunnableCache);
        }

    }

    public void afterTextChanged(Editable s) {
    }
}
