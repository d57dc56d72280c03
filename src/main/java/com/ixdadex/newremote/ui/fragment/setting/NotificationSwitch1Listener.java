/*
 * Enables swt2 to swt8 when swt1 is checked and disables them when it is not. It reads swt1's
 * current state from the fragment instead of the callback argument. It never consults swtAll, so a
 * change to swt1 while the master switch is off would still enable these seven switches.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.widget.CompoundButton;
import android.widget.Switch;

public class NotificationSwitch1Listener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public NotificationSwitch1Listener(NotificationSettingFragment notificationSettingFragment) {
        this.fragment = notificationSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Switch lastSwitch;
        boolean enabled;
        if (this.fragment.swt1.isChecked()) {
            this.fragment.swt2.setEnabled(true);
            this.fragment.swt3.setEnabled(true);
            this.fragment.swt4.setEnabled(true);
            this.fragment.swt5.setEnabled(true);
            this.fragment.swt6.setEnabled(true);
            this.fragment.swt7.setEnabled(true);
            // Both branches hand swt8 and the chosen flag to a single shared setEnabled call after
            // the if.
            lastSwitch = this.fragment.swt8;
            enabled = true;
        } else {
            this.fragment.swt2.setEnabled(false);
            this.fragment.swt3.setEnabled(false);
            this.fragment.swt4.setEnabled(false);
            this.fragment.swt5.setEnabled(false);
            this.fragment.swt6.setEnabled(false);
            this.fragment.swt7.setEnabled(false);
            lastSwitch = this.fragment.swt8;
            enabled = false;
        }
        lastSwitch.setEnabled(enabled);
    }
}
