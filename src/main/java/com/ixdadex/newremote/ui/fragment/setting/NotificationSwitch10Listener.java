package com.ixdadex.newremote.ui.fragment.setting;

import android.widget.CompoundButton;

/**
 * Enables swt11–swt16 only while swt10 is checked. It reads swt10 directly and ignores swtAll, so
 * the group rule holds on its own.
 */
public class NotificationSwitch10Listener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment this$0;

    public NotificationSwitch10Listener(NotificationSettingFragment notificationSettingFragment) {
        this.this$0 = notificationSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.this$0.swt10.isChecked()) {
            this.this$0.swt11.setEnabled(true);
            this.this$0.swt12.setEnabled(true);
            this.this$0.swt13.setEnabled(true);
            this.this$0.swt14.setEnabled(true);
            this.this$0.swt15.setEnabled(true);
            this.this$0.swt16.setEnabled(true);
            return;
        }
        this.this$0.swt11.setEnabled(false);
        this.this$0.swt12.setEnabled(false);
        this.this$0.swt13.setEnabled(false);
        this.this$0.swt14.setEnabled(false);
        this.this$0.swt15.setEnabled(false);
        this.this$0.swt16.setEnabled(false);
    }
}
