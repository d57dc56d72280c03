package com.ixdadex.newremote.ui.fragment.setting;

import android.view.inputmethod.InputMethodManager;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.TextLogger;

public class MakeNewPasswordFragment$3$1 implements Runnable {
    public final MakeNewPasswordFragment$3 this$1;

    public MakeNewPasswordFragment$3$1(MakeNewPasswordFragment$3 watcher) {
        this.this$1 = watcher;
    }

    public void run() {
        TextLogger.logVerbose(ConfigTextDecoder.valueOf(1, 63, "\u0007w&gsq>t*.$b;\u007f=($i(t/g5e"));
        // If the keyboard was already hidden no result arrives, so move on directly
        if(!this.this$1.val$imm.hideSoftInputFromWindow(this.this$1.this$0.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, this.this$1.val$mResultReceiver)) {
            MakeNewPasswordFragment.access$000(this.this$1.this$0, this.this$1.val$edit.getText().toString());
        }
    }
}
