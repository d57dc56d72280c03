/*
 * ServiceConnection that carries the bound BLE service into NewRemoteApplication. On connect it
 * sets the created flag, wraps the binder with IBleAidlInterface.Stub.asInterface, stores it in
 * mService and then notifies the static listener. On disconnect it only clears mService.
 */
package com.ixdadex.newremote;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class NewRemoteServiceConnection implements ServiceConnection {

    public final NewRemoteApplication application;

    public NewRemoteServiceConnection(NewRemoteApplication application) {
        this.application = application;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        NewRemoteApplication newRemoteApplication = this.application;
        int i = Integer.parseInt("0");
        NewRemoteApplication newRemoteApplication2 = null;
        int i2;
        NewRemoteServiceConnection connection;
        if (i != 0) {
            i2 = 13;
            connection = null;
        } else {
            // With Integer.parseInt("0") being 0, this branch runs and i2 becomes 2, so the next
            // block stores the service.
            newRemoteApplication.mIsApplicationCreated = true;
            i2 = 2;
            connection = this;
        }
        IBleAidlInterface service;
        if (i2 != 0) {
            newRemoteApplication2 = connection.application;
            service = IBleAidlInterface.Stub.asInterface(iBinder);
        } else {
            service = null;
        }
        newRemoteApplication2.mService = service;
        // The listener is called after mService is stored, so getBleService inside the callback
        // returns the same object; with no listener nothing else happens.
        if (NewRemoteApplication.mListener != null) {
            NewRemoteApplication.mListener.onServiceConnected(this.application.mService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        try {
            // No listener is told of the disconnect; callers see it only through isBindService
            // returning false.
            this.application.mService = null;
        } catch (NewRemoteApplicationStateException e) {
        }
    }
}
