package com.ixdadex.newremote.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the BLE service's result broadcasts (BroadcastUtil) to the registered screens.
 */
public class NotificationRetriever {

    public interface OnReceiveNotificationListener {
        void onReceiveNotification(Intent intent, Const.ResponseType responseType, ReadCarWhatsNewResult readCarWhatsNew);
    }

    private static NotificationRetriever instance;

    private final Context context;
    private final List<OnReceiveNotificationListener> listeners = new ArrayList<>();
    private BroadcastReceiver receiver;

    private NotificationRetriever(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NotificationRetriever getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationRetriever(context);
        }
        return instance;
    }

    public void addListener(OnReceiveNotificationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnReceiveNotificationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatch(intent);
            }
        };
        IntentFilter filter = new IntentFilter(BroadcastUtil.ACTION_RESPONSE);
        filter.addAction(BroadcastUtil.ACTION_SCAN_STATUS);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void dispatch(Intent intent) {
        Const.ResponseType responseType = (Const.ResponseType) intent.getSerializableExtra(BroadcastUtil.EXTRA_RESPONSE_TYPE);
        Serializable result = intent.getSerializableExtra(BroadcastUtil.EXTRA_RESULT);
        ReadCarWhatsNewResult readCarWhatsNew = result instanceof ReadCarWhatsNewResult ? (ReadCarWhatsNewResult) result : null;
        for (OnReceiveNotificationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveNotification(intent, responseType, readCarWhatsNew);
        }
    }
}
