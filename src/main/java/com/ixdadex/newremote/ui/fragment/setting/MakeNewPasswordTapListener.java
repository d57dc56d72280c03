/*
 * Does on a tap what the Enter key listener does, reading the fragment, field, input manager and
 * receiver through the text watcher. With exactly four characters it cancels the pending
 * mRunnableCache post, hides the keyboard and calls callGoToNext directly when the hide call
 * returns false; any other length does nothing.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class MakeNewPasswordTapListener implements View.OnClickListener {
    public final MakeNewPasswordTextWatcher watcher;

    public MakeNewPasswordTapListener(MakeNewPasswordTextWatcher watcher) {
        this.watcher = watcher;
    }

    public void onClick(View v) {
        if(this.watcher.edit.getText().toString().length() == 4) {
            this.watcher.fragment.mHandler.removeCallbacks(this.watcher.fragment.mRunnableCache);
            if(!this.watcher.inputManager.hideSoftInputFromWindow(this.watcher.fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, this.watcher.resultReceiver)) {
                MakeNewPasswordFragment.callGoToNext(this.watcher.fragment, this.watcher.edit.getText().toString());
            }
        }

    }
}
