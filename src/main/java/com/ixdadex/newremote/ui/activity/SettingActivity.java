package com.ixdadex.newremote.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.ui.fragment.setting.ChangeColorFragment;
import com.ixdadex.newremote.ui.fragment.setting.ChangePasscordFragment;
import com.ixdadex.newremote.ui.fragment.setting.DeviceChangeFragment;
import com.ixdadex.newremote.ui.fragment.setting.LanguageSettingFragment;
import com.ixdadex.newremote.ui.fragment.setting.OpenAngleFragment;
import com.ixdadex.newremote.ui.fragment.setting.SettingFragment;
import com.ixdadex.newremote.ui.fragment.setting.UnRegisterFragment;

/**
 * The settings screen: a header (back, title, help, logo) over R.id.mainfragment, which starts
 * with the settings menu. The screens set the header themselves. Screens that handle the back
 * key set a screen mode; the back key then reaches them as a local broadcast, once, while they
 * are shown.
 */
public class SettingActivity extends BaseActivity {

    /** Hidden string: the back-key action the screens' receivers register for. */
    private static final String BACK_KEY_ACTION = "";

    public enum ScreenMode {
        NONE, PASSCODE, MAKE_NEW_PASSWORD, MAKE_NEW_PASSWORD_AGAIN, RESERVE_CONFIRM, RESERVE_VALID_TIME
    }

    private ScreenMode screenMode = ScreenMode.NONE;
    /** The screen that set the mode: the mode holds only while it is shown. */
    private Fragment modeScreen;

    public void setScreenMode(ScreenMode screenMode) {
        this.screenMode = screenMode;
        modeScreen = getSupportFragmentManager().findFragmentById(R.id.mainfragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, HelpActivity.class);
                intent.putExtra(ConfigTextDecoder.valueOf(3, 5, ""), getHelpPage());
                startActivity(intent);
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainfragment, new SettingFragment())
                    .commit();
        }
    }

    /**
     * The help page of the screen shown, as HelpActivity.showFragment names its pages; screens
     * with no page of their own get the settings page.
     */
    private String getHelpPage() {
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.mainfragment);
        if (screen instanceof ChangePasscordFragment) {
            return ConfigTextDecoder.valueOf(6, 79, "");
        } else if (screen instanceof ChangeColorFragment) {
            return TextPrefixer.startsWith(87, 4, "");
        } else if (screen instanceof LanguageSettingFragment) {
            return ConfigTextDecoder.valueOf(4, 85, "");
        } else if (screen instanceof OpenAngleFragment) {
            return NotificationStringDecoder.copyValueOf("", 2, 79);
        } else if (screen instanceof DeviceChangeFragment) {
            return LastIndexFinder.lastIndexOf(4, "");
        } else if (screen instanceof UnRegisterFragment) {
            return CharsetNameProvider.endsWith("", 2);
        }
        return LastIndexFinder.lastIndexOf(5, "");
    }

    @Override
    public void onBackPressed() {
        if (screenMode == ScreenMode.NONE
                || modeScreen != getSupportFragmentManager().findFragmentById(R.id.mainfragment)) {
            super.onBackPressed();
            return;
        }
        screenMode = ScreenMode.NONE;
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BACK_KEY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getApplicationContext() instanceof NewRemoteApplication) {
            ((NewRemoteApplication) getApplicationContext()).setVisibleActivity(2);
        }
    }
}
