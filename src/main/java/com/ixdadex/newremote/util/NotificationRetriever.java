package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.Intent;

import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the BLE service's result broadcasts to the registered screens.
 * (Skeleton: the Bluetooth issue fills start() and stop().)
 */
public class NotificationRetriever {

    public interface OnReceiveNotificationListener {
        void onReceiveNotification(Intent intent, Const.ResponseType responseType, ReadCarWhatsNewResult readCarWhatsNew);
    }

    private static NotificationRetriever instance;

    private final Context context;
    private final List<OnReceiveNotificationListener> listeners = new ArrayList<>();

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
    }

    public void stop() {
    }
}
