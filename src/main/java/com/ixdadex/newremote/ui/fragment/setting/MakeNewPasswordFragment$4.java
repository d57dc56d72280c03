package com.ixdadex.newremote.ui.fragment.setting;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Handles the Enter key as an immediate confirm of a four-character passcode.
 */
public class MakeNewPasswordFragment$4 implements View.OnKeyListener {
    public final MakeNewPasswordFragment this$0;
    public final EditText val$edit;
    public final InputMethodManager val$imm;
    public final MakeNewPasswordFragment.MyResultReceiver val$mResultReceiver;

    public MakeNewPasswordFragment$4(MakeNewPasswordFragment fragment, EditText edit, InputMethodManager inputManager, MakeNewPasswordFragment.MyResultReceiver resultReceiver) {
        this.this$0 = fragment;
        this.val$edit = edit;
        this.val$imm = inputManager;
        this.val$mResultReceiver = resultReceiver;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                // 66 is KeyEvent.KEYCODE_ENTER.
                case 66:
                    // With fewer or more than four characters, Enter is not consumed and falls
                    // through to return false.
                    if(this.val$edit.getText().length() == 4) {
                        // Stops the timer so navigation happens only once.
                        this.this$0.mHandler.removeCallbacks(this.this$0.mRunnableCache);
                        // False means the keyboard was not shown and the receiver will not be
                        // called, so advance directly.
                        if(!this.val$imm.hideSoftInputFromWindow(this.this$0.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, this.val$mResultReceiver)) {
                            MakeNewPasswordFragment.access$000(this.this$0, this.val$edit.getText().toString());
                        }
                        return true;
                    }
                    break;
            }
        }

        return false;
    }
}
