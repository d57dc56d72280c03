package com.ixdadex.newremote.ui.fragment.setting;

import android.view.inputmethod.InputMethodManager;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.TextLogger;

public class MakeNewPasswordAdvanceRunnable implements Runnable {
    public final MakeNewPasswordTextWatcher watcher;

    public MakeNewPasswordAdvanceRunnable(MakeNewPasswordTextWatcher watcher) {
        this.watcher = watcher;
    }

    public void run() {
        TextLogger.logVerbose(ConfigTextDecoder.valueOf(1, 63, "\u0007w&gsq>t*.$b;\u007f=($i(t/g5e"));
        // If the keyboard was already hidden no result arrives, so move on directly
        if(!this.watcher.inputManager.hideSoftInputFromWindow(this.watcher.fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, this.watcher.resultReceiver)) {
            MakeNewPasswordFragment.callGoToNext(this.watcher.fragment, this.watcher.edit.getText().toString());
        }
    }
}
