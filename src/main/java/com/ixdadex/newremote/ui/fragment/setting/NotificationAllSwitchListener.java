/*
 * Keeps the enabled state of the notification setting switches in step with the master switch
 * swtAll. When swtAll is on, swt1, swt10, swt17 and swt18 are enabled. The groups under swt1 (swt2
 * to swt8) and under swt10 (swt11 to swt16) are enabled only if their parent is checked. When it
 * is off, every listed switch is disabled. The listener reads the fragment's swt fields, so they
 * must be assigned before a check change can fire.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.widget.CompoundButton;

public class NotificationAllSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public NotificationAllSwitchListener(NotificationSettingFragment notificationSettingFragment) {
        this.fragment = notificationSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This reads swtAll itself rather than the isChecked argument, so the result depends only
        // on the master switch's current state.
        if (this.fragment.swtAll.isChecked()) {
            this.fragment.swt1.setEnabled(true);
            if (this.fragment.swt1.isChecked()) {
                this.fragment.swt2.setEnabled(true);
                this.fragment.swt3.setEnabled(true);
                this.fragment.swt4.setEnabled(true);
                this.fragment.swt5.setEnabled(true);
                this.fragment.swt6.setEnabled(true);
                this.fragment.swt7.setEnabled(true);
                this.fragment.swt8.setEnabled(true);
            }
            this.fragment.swt10.setEnabled(true);
            if (this.fragment.swt10.isChecked()) {
                this.fragment.swt11.setEnabled(true);
                this.fragment.swt12.setEnabled(true);
                this.fragment.swt13.setEnabled(true);
                this.fragment.swt14.setEnabled(true);
                this.fragment.swt15.setEnabled(true);
                this.fragment.swt16.setEnabled(true);
            }
            this.fragment.swt17.setEnabled(true);
            this.fragment.swt18.setEnabled(true);
            // Returning here skips the disable-all block below.
            return;
        }
        // Only the enabled flags change, never the checked states, so each child keeps its value
        // and the gating comes back the same when the master is turned on again.
        this.fragment.swt1.setEnabled(false);
        this.fragment.swt2.setEnabled(false);
        this.fragment.swt3.setEnabled(false);
        this.fragment.swt4.setEnabled(false);
        this.fragment.swt5.setEnabled(false);
        this.fragment.swt6.setEnabled(false);
        this.fragment.swt7.setEnabled(false);
        this.fragment.swt8.setEnabled(false);
        this.fragment.swt10.setEnabled(false);
        this.fragment.swt11.setEnabled(false);
        this.fragment.swt12.setEnabled(false);
        this.fragment.swt13.setEnabled(false);
        this.fragment.swt14.setEnabled(false);
        this.fragment.swt15.setEnabled(false);
        this.fragment.swt16.setEnabled(false);
        this.fragment.swt17.setEnabled(false);
        this.fragment.swt18.setEnabled(false);
    }
}
