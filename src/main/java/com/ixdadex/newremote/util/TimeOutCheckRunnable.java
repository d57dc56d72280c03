package com.ixdadex.newremote.util;

import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.StringSuffixChecker;
import com.ixdadex.newremote.entity.StringSplitter;

public class TimeOutCheckRunnable implements Runnable {

    public final BleConnectionUtil.TimeOutCheckTimerTask timerTask;

    public TimeOutCheckRunnable(BleConnectionUtil.TimeOutCheckTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringSplitter.split("\ta>;F!+I=eh=Ue:g\u007fxWg4a`/q1z&+|", 43, 1));
        stringBuilder.append(BleConnectionUtil.getWaitState(timerTask.connection));
        TextLogger.logVerbose(stringBuilder.toString());
        try {
            TimeOutCheckRunnable timeOutCheckRunnable;
            if (Integer.parseInt("0") != 0) {
                timeOutCheckRunnable = null;
            } else {
                BleConnectionUtil.cancelTimeout(timerTask.connection);
                timeOutCheckRunnable = this;
            }
            BleConnectionUtil.OnFinishBleConnectionListener onFinishBleConnectionListener;
            BleConnectionUtil.Result result;
            if (BleConnectionUtil.getWaitState(timeOutCheckRunnable.timerTask.connection) == BleConnectionUtil.WaitState.CONNECT) {
                if (!BleConnectionUtil.isRetryEnabled(timerTask.connection)) {
                    if (Integer.parseInt("0") != 0) {
                        onFinishBleConnectionListener = null;
                    } else {
                        BleConnectionUtil.disconnect(timerTask.connection);
                        onFinishBleConnectionListener = BleConnectionUtil.getListener();
                    }
                    result = BleConnectionUtil.Result.TIMEOUT;
                } else if (BleConnectionUtil.getConnectRetryCount(timerTask.connection) < 1) {
                    onFinishBleConnectionListener = BleConnectionUtil.getListener();
                    result = BleConnectionUtil.Result.RETRY;
                } else {
                    if (Integer.parseInt("0") != 0) {
                        onFinishBleConnectionListener = null;
                    } else {
                        BleConnectionUtil.disconnect(timerTask.connection);
                        onFinishBleConnectionListener = BleConnectionUtil.getListener();
                    }
                    result = BleConnectionUtil.Result.TIMEOUT;
                }
            } else {
                if (BleConnectionUtil.getWaitState(timerTask.connection) != BleConnectionUtil.WaitState.DISCOVER_SERVICES) {
                    if (BleConnectionUtil.getWaitState(timerTask.connection) == BleConnectionUtil.WaitState.DISCONNECT) {
                        if (BleConnectionUtil.getGatt(timerTask.connection) != null) {
                            if (Integer.parseInt("0") == 0) {
                                BleConnectionUtil.getGatt(timerTask.connection).close();
                            }
                            BleConnectionUtil.setGatt(timerTask.connection, null);
                        }
                        return;
                    }
                    if (BleConnectionUtil.getWaitState(timerTask.connection) == BleConnectionUtil.WaitState.RELIABLE_WRITE) {
                        TextLogger.logDebug(BleConnectionUtil.getTag(), StringSuffixChecker.endsWith("<fd`mRbb|}!&4\u000f-/91", 6));
                        BleConnectionUtil.getGatt(timerTask.connection).abortReliableWrite();
                    }
                    return;
                }
                if (BleConnectionUtil.getDiscoverRetryCount(timerTask.connection) < 1) {
                    onFinishBleConnectionListener = BleConnectionUtil.getListener();
                    result = BleConnectionUtil.Result.RETRY;
                } else {
                    if (Integer.parseInt("0") != 0) {
                        onFinishBleConnectionListener = null;
                    } else {
                        BleConnectionUtil.disconnect(timerTask.connection);
                        onFinishBleConnectionListener = BleConnectionUtil.getListener();
                    }
                    result = BleConnectionUtil.Result.TIMEOUT;
                }
            }
            onFinishBleConnectionListener.onFinish(result, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
