package com.ixdadex.newremote.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdadex.newremote.PasscodeDialogFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.util.PreferenceUtil;

/**
 * The lock screen BaseActivity opens after ten minutes in the background while the passcode lock
 * is on. The stored passcode closes it; a wrong one clears the field and shows the LOCKED dialog,
 * which also offers to reset or to close the app. Back leaves the app in the background, locked.
 */
public class EnterPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        ((TextView) findViewById(R.id.password_title)).setText(R.string.p_setting_enter_now_passcode);
        final EditText edit = findViewById(R.id.pair_1);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 4) {
                    return;
                }
                if (s.toString().equals(PreferenceUtil.getInstance(getApplicationContext()).getPasscode())) {
                    finish();
                } else {
                    edit.setText(null);
                    new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.LOCKED)
                            .show(getSupportFragmentManager(), null);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        // Already the lock screen: BaseActivity is not to open another over it.
        backgroundTime = 0L;
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
