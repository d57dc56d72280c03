/*
 * Holds a message and gravity, and run posts a ShowToastRunnable to BleConnectionUtil's handler,
 * so the toast is shown on that handler's thread.
 */
package com.ixdadex.newremote.util;

import com.ixdadex.newremote.HandlerMissingException;

public class ToastTask implements Runnable {
    public BleConnectionUtil util;
    public String message;
    public int gravity;

    @Override
    public void run() {
        try {
            BleConnectionUtil.getHandler(this.util).post(new ShowToastRunnable(this));
        } catch (HandlerMissingException e) {
            ;
        }

    }
}
