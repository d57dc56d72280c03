package com.ixdadex.newremote.ui.fragment.setting;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.R;

/**
 * The tail gate settings (the settings menu's tailgate row): opening angle, confirmation of
 * reservations, reservation valid time and the car's colour.
 */
public class TaleGeteFragment extends SettingSubMenuFragment {

    @Override
    int getTitle() {
        return R.string.p_setting_tailgate;
    }

    @Override
    int[] getRows() {
        return new int[] {R.string.p_setting_angle, R.string.p_setting_tutorial,
                R.string.p_setting_reserve_limit_time, R.string.p_setting_change_color};
    }

    @Override
    Fragment createScreen(int position) {
        switch (position) {
            case 0:
                return new OpenAngleFragment();
            case 1:
                return new ReserveConfirmFragment();
            case 2:
                return new ReserveValidTimeFragment();
            default:
                return new ChangeColorFragment();
        }
    }
}
