package com.ixdadex.newremote.ui.fragment.setting;

import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * Enables swt2–swt8 only while swt1 is checked. It reads swt1 directly rather than the isChecked
 * argument, and it never looks at swtAll.
 */
public class NotificationSwitch1Listener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment this$0;

    public NotificationSwitch1Listener(NotificationSettingFragment notificationSettingFragment) {
        this.this$0 = notificationSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Switch lastSwitch;
        boolean enabled;
        if (this.this$0.swt1.isChecked()) {
            this.this$0.swt2.setEnabled(true);
            this.this$0.swt3.setEnabled(true);
            this.this$0.swt4.setEnabled(true);
            this.this$0.swt5.setEnabled(true);
            this.this$0.swt6.setEnabled(true);
            this.this$0.swt7.setEnabled(true);
            lastSwitch = this.this$0.swt8;
            enabled = true;
        } else {
            this.this$0.swt2.setEnabled(false);
            this.this$0.swt3.setEnabled(false);
            this.this$0.swt4.setEnabled(false);
            this.this$0.swt5.setEnabled(false);
            this.this$0.swt6.setEnabled(false);
            this.this$0.swt7.setEnabled(false);
            lastSwitch = this.this$0.swt8;
            enabled = false;
        }
        // swt8 gets the same value as swt2–swt7 in both branches.
        lastSwitch.setEnabled(enabled);
    }
}
