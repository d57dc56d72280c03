/*
 * Shows a short toast with a ToastTask's message and gravity. Before making it, it cancels the
 * toast last stored on the task's BleConnectionUtil, so the new toast takes the old one's place.
 */
package com.ixdadex.newremote.util;

import android.content.Context;
import android.widget.Toast;

import com.ixdadex.newremote.DeviceBusyException;

public class ShowToastRunnable implements Runnable {
    public final ToastTask task;

    public ShowToastRunnable(ToastTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if(BleConnectionUtil.getToast(this.task.util) != null) {
                BleConnectionUtil.getToast(this.task.util).cancel();
            }

            BleConnectionUtil util = this.task.util;
            Context c = BleConnectionUtil.getContext().getApplicationContext();
            // The toast is stored on util so the next run can
            // cancel it.
            BleConnectionUtil.setToast(util, Toast.makeText(c, this.task.message, Toast.LENGTH_SHORT));

            Toast toast = BleConnectionUtil.getToast(this.task.util);
            // Gravity comes from the task, and both offsets are zero, so the toast sits exactly at
            // that position.
            toast.setGravity(this.task.gravity, 0, 0);
            BleConnectionUtil.getToast(this.task.util).show();
        } catch (DeviceBusyException e) {
            // If a DeviceBusyException is thrown anywhere above, the run ends quietly, and the
            // toast is not shown if that happens before show().
            ;
        }

    }
}
