package com.ixdadex.newremote.ui.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;

/**
 * Watches the passcode field to start or cancel the auto-advance.
 */
public class MakeNewPasswordFragment$3 implements TextWatcher{
    public final MakeNewPasswordFragment this$0;
    public final InputMethodManager val$imm;
    public final MakeNewPasswordFragment.MyResultReceiver val$mResultReceiver;
    public final EditText val$edit;

    public MakeNewPasswordFragment$3(MakeNewPasswordFragment fragment, InputMethodManager inputManager, MakeNewPasswordFragment.MyResultReceiver resultReceiver, EditText edit) {
        this.this$0 = fragment;
        this.val$imm = inputManager;
        this.val$mResultReceiver = resultReceiver;
        this.val$edit = edit;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a length of exactly four starts the timer. A fifth character or a deletion falls
        // into the else branch.
        if(s.length() == 4) {
            // Moves on by itself three seconds after the fourth digit
            MakeNewPasswordFragment$3$1 runnable;
            runnable = new MakeNewPasswordFragment$3$1(this);
            TextLogger.logInfo(NewRemoteStringDecoder.subSequence("Rw9mreu*gvcp\"s..!9g.~#.k", 52, 4));
            // 30 * 100 = 3000 ms after the fourth character; an earlier pending advance is dropped.
            this.this$0.mHandler.removeCallbacks(this.this$0.mRunnableCache);
            this.this$0.mHandler.postDelayed(runnable, 30 * 100);
            // Kept so later edits, a tap or Enter can cancel it before it fires.
            MakeNewPasswordFragment.access$202(this.this$0, runnable);
            if (null != this.this$0.mRootView) {
                this.this$0.mRootView.setOnClickListener(new MakeNewPasswordFragment$3$2(this));
            }
        } else {
            // Any length other than 4 cancels a pending advance.
            this.this$0.mHandler.removeCallbacks(this.this$0.mRunnableCache);
        }

    }

    public void afterTextChanged(Editable s) {
    }
}
