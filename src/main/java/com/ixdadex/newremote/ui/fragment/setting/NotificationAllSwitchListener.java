package com.ixdadex.newremote.ui.fragment.setting;

import android.widget.CompoundButton;

/**
 * Keeps the enabled state of the notification switches in step with swtAll. It reads swtAll itself
 * rather than the isChecked argument, so it gives the same result whichever switch it is attached
 * to. Only enabled states change here; checked states are left as they are.
 */
public class NotificationAllSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment this$0;

    public NotificationAllSwitchListener(NotificationSettingFragment notificationSettingFragment) {
        this.this$0 = notificationSettingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.this$0.swtAll.isChecked()) {
            this.this$0.swt1.setEnabled(true);
            // The swt2–swt8 group is re-enabled only when swt1 is checked, so turning swtAll on
            // does not undo the swt1 rule.
            if (this.this$0.swt1.isChecked()) {
                this.this$0.swt2.setEnabled(true);
                this.this$0.swt3.setEnabled(true);
                this.this$0.swt4.setEnabled(true);
                this.this$0.swt5.setEnabled(true);
                this.this$0.swt6.setEnabled(true);
                this.this$0.swt7.setEnabled(true);
                this.this$0.swt8.setEnabled(true);
            }
            this.this$0.swt10.setEnabled(true);
            // The same nesting applies to the swt11–swt16 group under swt10.
            if (this.this$0.swt10.isChecked()) {
                this.this$0.swt11.setEnabled(true);
                this.this$0.swt12.setEnabled(true);
                this.this$0.swt13.setEnabled(true);
                this.this$0.swt14.setEnabled(true);
                this.this$0.swt15.setEnabled(true);
                this.this$0.swt16.setEnabled(true);
            }
            this.this$0.swt17.setEnabled(true);
            this.this$0.swt18.setEnabled(true);
            return;
        }
        // When swtAll is off, every switch is disabled, sub-switches included, whatever swt1 or
        // swt10 hold.
        this.this$0.swt1.setEnabled(false);
        this.this$0.swt2.setEnabled(false);
        this.this$0.swt3.setEnabled(false);
        this.this$0.swt4.setEnabled(false);
        this.this$0.swt5.setEnabled(false);
        this.this$0.swt6.setEnabled(false);
        this.this$0.swt7.setEnabled(false);
        this.this$0.swt8.setEnabled(false);
        this.this$0.swt10.setEnabled(false);
        this.this$0.swt11.setEnabled(false);
        this.this$0.swt12.setEnabled(false);
        this.this$0.swt13.setEnabled(false);
        this.this$0.swt14.setEnabled(false);
        this.this$0.swt15.setEnabled(false);
        this.this$0.swt16.setEnabled(false);
        this.this$0.swt17.setEnabled(false);
        this.this$0.swt18.setEnabled(false);
    }
}
