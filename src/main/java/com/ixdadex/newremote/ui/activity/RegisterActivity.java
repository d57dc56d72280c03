package com.ixdadex.newremote.ui.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.R;

/**
 * Registers this phone with the vehicle: the pairing key entered goes to the BLE service
 * (registrationPairingKey), which answers through its own broadcasts. The settings menu starts it
 * forwarding its result to the main screen.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ((TextView) findViewById(R.id.setting_title)).setText(R.string.p_setting_register);
        findViewById(R.id.register_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IBleAidlInterface bleService = ((NewRemoteApplication) getApplication()).getBleService();
                String key = ((EditText) findViewById(R.id.register_key)).getText().toString();
                try {
                    bleService.registrationPairingKey(key);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
