package com.ixdadex.newremote.ui.fragment.setting;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.R;

/**
 * The notification sound settings (the settings menu's sound row): the sound and the vibration
 * that NotificationUtil gives a notification.
 */
public class NotificatonSoundFragment extends SettingSubMenuFragment {

    @Override
    int getTitle() {
        return R.string.p_setting_sound;
    }

    @Override
    int[] getRows() {
        return new int[] {R.string.p_setting_sound, R.string.p_setting_vibration};
    }

    @Override
    Fragment createScreen(int position) {
        return position == 0 ? new SoundSettingFragment() : new VibrationSettingFragment();
    }
}
