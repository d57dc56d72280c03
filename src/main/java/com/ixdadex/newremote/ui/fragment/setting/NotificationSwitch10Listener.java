/*
 * Keeps the enabled state of swt11–swt16 in step with swt10 whenever the button it listens to
 * changes; checked states are never touched. NotificationAllSwitchListener applies the same
 * nesting when swtAll is turned on, so the two listeners agree about the group.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.widget.CompoundButton;

/**
 * Enables swt11–swt16 only while swt10 is checked. It reads swt10 directly and ignores swtAll, so
 * the group rule holds on its own.
 */
public class NotificationSwitch10Listener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public NotificationSwitch10Listener(NotificationSettingFragment notificationSettingFragment) {
        this.fragment = notificationSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reads swt10 rather than the isChecked argument, so the result is the same whichever
        // button this listener is attached to.
        if (this.fragment.swt10.isChecked()) {
            this.fragment.swt11.setEnabled(true);
            this.fragment.swt12.setEnabled(true);
            this.fragment.swt13.setEnabled(true);
            this.fragment.swt14.setEnabled(true);
            this.fragment.swt15.setEnabled(true);
            this.fragment.swt16.setEnabled(true);
            // The return keeps the disable path from running; with swt10 unchecked, all six are
            // disabled even while swtAll is on.
            return;
        }
        this.fragment.swt11.setEnabled(false);
        this.fragment.swt12.setEnabled(false);
        this.fragment.swt13.setEnabled(false);
        this.fragment.swt14.setEnabled(false);
        this.fragment.swt15.setEnabled(false);
        this.fragment.swt16.setEnabled(false);
    }
}
