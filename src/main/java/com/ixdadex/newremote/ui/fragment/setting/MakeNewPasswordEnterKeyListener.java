/*
 * Lets the Enter key finish a four-digit passcode entry on the new-passcode screen. A key-down
 * Enter with exactly four characters cancels any pending post of the fragment's mRunnableCache and
 * hides the keyboard with the fragment's result receiver. When that hide call returns false,
 * callGoToNext is called right here with the text. Other keys, key-up events and text of any other
 * length return false, so the field handles the key as usual.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MakeNewPasswordEnterKeyListener implements View.OnKeyListener {
    public final MakeNewPasswordFragment fragment;
    public final EditText edit;
    public final InputMethodManager inputManager;
    public final MakeNewPasswordFragment.MyResultReceiver resultReceiver;

    public MakeNewPasswordEnterKeyListener(MakeNewPasswordFragment fragment, EditText edit, InputMethodManager inputManager, MakeNewPasswordFragment.MyResultReceiver resultReceiver) {
        this.fragment = fragment;
        this.edit = edit;
        this.inputManager = inputManager;
        this.resultReceiver = resultReceiver;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    if(this.edit.getText().length() == 4) {
                        this.fragment.mHandler.removeCallbacks(this.fragment.mRunnableCache);
                        if(!this.inputManager.hideSoftInputFromWindow(this.fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, this.resultReceiver)) {
                            MakeNewPasswordFragment.callGoToNext(this.fragment, this.edit.getText().toString());
                        }
                        // Consumed so the field never sees this Enter; with fewer or more than
                        // four characters the break falls through to false.
                        return true;
                    }
                    break;
            }
        }

        return false;
    }
}
