package com.ixdadex.newremote.ui.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.R;

/**
 * Registers this phone with the vehicle: the pairing key entered goes to the BLE service
 * (registrationPairingKey), which answers through its own broadcasts. The settings menu starts it
 * with one String extra, read under the same hidden key.
 */
public class RegisterActivity extends BaseActivity {

    private String startMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        startMode = getIntent().getStringExtra(CharsetNameProvider.decode("?oeb}^ey}t,", 5));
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
