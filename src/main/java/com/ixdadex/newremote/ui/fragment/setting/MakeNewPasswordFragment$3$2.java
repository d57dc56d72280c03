package com.ixdadex.newremote.ui.fragment.setting;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Tapping the root view moves on at once instead of waiting for the timer.
 */
public class MakeNewPasswordFragment$3$2 implements View.OnClickListener {
    public final MakeNewPasswordFragment$3 this$1;

    public MakeNewPasswordFragment$3$2(MakeNewPasswordFragment$3 watcher) {
        this.this$1 = watcher;
    }

    public void onClick(View v) {
        if(this.this$1.val$edit.getText().toString().length() == 4) {
            // Cancels the timer so a tap cannot navigate a second time.
            this.this$1.this$0.mHandler.removeCallbacks(this.this$1.this$0.mRunnableCache);
            // A false result means nothing was hidden and no result will arrive, so navigate
            // directly.
            if(!this.this$1.val$imm.hideSoftInputFromWindow(this.this$1.this$0.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, this.this$1.val$mResultReceiver)) {
                MakeNewPasswordFragment.access$000(this.this$1.this$0, this.this$1.val$edit.getText().toString());
            }
        }

    }
}
