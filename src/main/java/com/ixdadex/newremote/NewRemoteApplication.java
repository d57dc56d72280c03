/*
 * Application subclass that owns process-wide state for a bound BLE service behind the
 * IBleAidlInterface AIDL interface. onCreate binds the service through conn, starts
 * NotificationRetriever and registers an ActivityLifecycleHandler, in that order.
 * NewRemoteServiceConnection later fills mService and calls the single static listener, while
 * isBindService, getBleService and unbindBleService read or clear that same field. Other code also
 * reads and writes a car finder end time (-1 means unset), a pending intent, the visible activity
 * index and a created flag through plain accessors. checkSettingBLE reports Bluetooth readiness as
 * 1, 2 or 3.
 */
package com.ixdadex.newremote;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import androidx.work.Configuration;

import com.ixdadex.newremote.util.NotificationRetriever;

public class NewRemoteApplication extends Application implements Configuration.Provider {

    /**
     * Callback for a finished binding; only one is held at a time because mListener is a single
     * static slot.
     */
    public interface OnServiceConnectionListener {
        void onServiceConnected(IBleAidlInterface ibleAidlInterface);
    }

    /**
     * The same object must go to bindService and unbindService, since Android matches an unbind to
     * its bind by this ServiceConnection instance.
     */
    private ServiceConnection conn;
    public PendingIntent mPendingIntent;
    
    public ActivityLifecycleHandler lifecycleHandler;
    /**
     * Static, so NewRemoteServiceConnection reads it as NewRemoteApplication.mListener;
     * registerListener overwrites it and the last caller wins.
     */
    static OnServiceConnectionListener mListener;
    /**
     * -1 means no end time is set; isCarFinderEndTime and clearCarFinderEndTime use that value.
     */
    private long mCarFinderEndTime;
    /**
     * Non-null means bound: set in NewRemoteServiceConnection.onServiceConnected, cleared by
     * onServiceDisconnected and unbindBleService.
     */
    IBleAidlInterface mService;
    public boolean mIsApplicationCreated;
    public int mVisibleActivity;

    /**
     * Context.BIND_AUTO_CREATE creates the service if it is not running. The
     * result arrives in NewRemoteServiceConnection, not here.
     */
    public void bindBleService() {
        // The action is the AIDL interface's class name, and setPackage makes the intent explicit,
        // which bindService requires on current Android versions.
        Intent intent = new Intent(IBleAidlInterface.class.getName());
        // Integer.parseInt("0") is 0, so the else branch runs and the package is set before
        // binding.
        if (Integer.parseInt("0") != 0) {
            intent = null;
        } else {
            intent.setPackage(EditTextStringDecoder.decode(58, 5, "r$h14z9t4y<|!jB:~?j-j}\u007f\"lt!j\u0016s."));
        }
        getApplicationContext();
        bindService(intent, this.conn, Context.BIND_AUTO_CREATE);
    }

    // Returns 3 if BLE is not available, 2 if Bluetooth is turned off and 1 if it is ready.
    public int checkSettingBLE() {
        PackageManager packageManager = getPackageManager();
        int i = Integer.parseInt("0");
        int i2 = 17;
        int i3 = 6;
        int i4 = 0;
        String str;
        int i5;
        int i6;
        int i7;
        int i8;
        if (i != 0) {
            str = "0";
            i5 = 6;
            i6 = 0;
            i7 = 0;
            i8 = 0;
        } else {
            i5 = 15;
            i8 = 71;
            i6 = 17;
            str = "27";
            i7 = 17;
        }
        int i9;
        int i10;
        if (i5 != 0) {
            str = "0";
            i9 = i6 + (i7 + i6);
            i10 = 0;
        } else {
            i10 = i5 + 5;
            i9 = 1;
        }
        if (Integer.parseInt(str) != 0) {
            i10 += 8;
            i3 = 1;
        } else {
            i10 += 12;
        }
        int i11;
        if (i10 != 0) {
            i9 += i3;
            i11 = 17;
        } else {
            i11 = 0;
            i2 = 0;
        }
        // With the else branches taken, i9 becomes 17 + 34 = 51, then 51 + 6 = 57, and 57 / (17 +
        // 17) = 1, so decode receives 71 and 1. A missing feature returns 3 before any adapter
        // lookup.
        if (!packageManager.hasSystemFeature(EditTextStringDecoder.decode(i8, i9 / (i2 + i11),
                "l:\u007f0f9sp-m!~6i=ss&g'|4h!a4\u001cf4"))) {
            return 3;
        }
        String str2 = "0";
        int i12;
        int i13;
        if (Integer.parseInt("0") != 0) {
            i12 = 14;
            i13 = 1;
        } else {
            i12 = 13;
            i13 = 128;
            str2 = "27";
        }
        int i14;
        int i15;
        int i16;
        if (i12 != 0) {
            i14 = 4;
            i15 = 4;
            i16 = 4;
            str2 = "0";
            i12 = 0;
        } else {
            i12 += 12;
            i14 = 1;
            i15 = 1;
            i16 = 1;
        }
        if (Integer.parseInt(str2) != 0) {
            i12 += 10;
        } else {
            i13 += i16 + (i14 + i15);
            i12 += 7;
            str2 = "27";
        }
        int i17;
        int i18;
        if (i12 != 0) {
            i17 = 16;
            i18 = 16;
            str2 = "0";
            i12 = 0;
            i4 = 16;
        } else {
            i12 += 9;
            i17 = 0;
            i18 = 0;
        }
        if (Integer.parseInt(str2) != 0) {
            i12 += 14;
        } else {
            i13 /= i18 + (i4 + i17);
            i12 += 7;
        }
        // i13 traces as 128 + (4 + 4 + 4) = 140, then 140 / (16 + 16 + 16) = 2, and i12 ends at 7,
        // so getSystemService is called and its result is cast to BluetoothManager.
        BluetoothAdapter adapter = ((BluetoothManager) (i12 != 0
                ? getSystemService(EditTextStringDecoder.decode(54, i13, "l(/u2s=|v")) : null)).getAdapter();
        // getAdapter gives null on a device without Bluetooth, which is reported the same way as a
        // missing feature.
        if (adapter == null) {
            return 3;
        }
        if (adapter.isEnabled()) {
            return 1;
        }
        return 2;
    }

    /**
     * Resetting to -1 makes isCarFinderEndTime return false again.
     */
    public void clearCarFinderEndTime() {
        try {
            this.mCarFinderEndTime = -1;
        } catch (NewRemoteApplicationStateException e) {
        }
    }

    public IBleAidlInterface getBleService() {
        return this.mService;
    }

    public long getCarFinderEndTime() {
        return this.mCarFinderEndTime;
    }

    public PendingIntent getPendingIntent() {
        return this.mPendingIntent;
    }

    public int getVisibleActivity() {
        return this.mVisibleActivity;
    }

    /**
     * lifecycleHandler is assigned only in onCreate, so this depends on onCreate having run.
     */
    public boolean isAppForeground() {
        try {
            return this.lifecycleHandler.isForeground();
        } catch (NewRemoteApplicationStateException e) {
            return false;
        }
    }

    public boolean isApplicationCreated() {
        return this.mIsApplicationCreated;
    }

    /**
     * True from onServiceConnected until onServiceDisconnected or unbindBleService clears mService.
     */
    public Boolean isBindService() {
        try {
            return this.mService != null;
        } catch (NewRemoteApplicationStateException e) {
            return null;
        }
    }

    /**
     * Any value other than -1 counts as set, including 0 or other negative times.
     */
    public boolean isCarFinderEndTime() {
        boolean isSet = false;
        try {
            if (this.mCarFinderEndTime != -1) {
                isSet = true;
            }
        } catch (NewRemoteApplicationStateException e) {
        }
        return isSet;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Integer.parseInt("0") is 0, so every else or non-zero branch below runs. The intent gets
        // its package, bindService is called, NotificationRetriever starts, and i3 ends at 6, so a
        // new handler is created.
        int i = Integer.parseInt("0");
        ActivityLifecycleHandler activityLifecycleHandler = null;
        int i2;
        String str;
        Intent intent;
        if (i != 0) {
            i2 = 4;
            str = "0";
            intent = null;
        } else {
            intent = new Intent(IBleAidlInterface.class.getName());
            str = "19";
            i2 = 2;
        }
        int i3 = 0;
        int i4;
        if (i2 != 0) {
            intent.setPackage(NewRemoteStringDecoder.decode("cv?%)t\"|=cs d,A:\u007f=mi'#4z5~>fC%}", 57, 2));
            str = "0";
            i4 = 0;
        } else {
            i4 = i2 + 8;
            intent = null;
        }
        if (Integer.parseInt(str) != 0) {
            i4 += 7;
        } else {
            getApplicationContext();
            // The binding result arrives later in NewRemoteServiceConnection, so mService is still
            // null after this call.
            bindService(intent, this.conn, Context.BIND_AUTO_CREATE);
            i4 += 5;
            str = "19";
        }
        Context applicationContext;
        if (i4 != 0) {
            applicationContext = getApplicationContext();
            str = "0";
        } else {
            i3 = i4 + 13;
            applicationContext = null;
        }
        NewRemoteApplication newRemoteApplication;
        if (Integer.parseInt(str) != 0) {
            i3 += 10;
            newRemoteApplication = null;
        } else {
            NotificationRetriever.getInstance(applicationContext).start();
            i3 += 6;
            newRemoteApplication = this;
        }
        // The field must be assigned before the next line, which registers it by reading
        // this.lifecycleHandler.
        newRemoteApplication.lifecycleHandler = i3 != 0 ? new ActivityLifecycleHandler() : activityLifecycleHandler;
        registerActivityLifecycleCallbacks(this.lifecycleHandler);
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unbinds only when a service is connected, and unlike unbindBleService it leaves mService
        // as it is.
        if (this.mService != null) {
            unbindService(this.conn);
        }
        NotificationRetriever.getInstance(getApplicationContext()).stop();
    }

    public void registerListener(OnServiceConnectionListener onServiceConnectionListener) {
        mListener = onServiceConnectionListener;
    }

    public void setApplicationCreated(boolean created) {
        try {
            this.mIsApplicationCreated = created;
        } catch (NewRemoteApplicationStateException e) {
        }
    }

    public void setCarFinderEndTime(long endTime) {
        try {
            this.mCarFinderEndTime = endTime;
        } catch (NewRemoteApplicationStateException e) {
        }
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        try {
            this.mPendingIntent = pendingIntent;
        } catch (NewRemoteApplicationStateException e) {
        }
    }

    public void setVisibleActivity(int visibleActivity) {
        try {
            this.mVisibleActivity = visibleActivity;
        } catch (NewRemoteApplicationStateException e) {
        }
    }

    public void unRegisterListener(OnServiceConnectionListener onServiceConnectionListener) {
        // Clears only when the same instance is passed, so an earlier caller cannot remove a
        // listener registered after it.
        if (onServiceConnectionListener == mListener) {
            mListener = null;
        }
    }

    public void unbindBleService() {
        // The mService guard avoids unbinding when no connection arrived, and clearing it makes a
        // repeated call do nothing.
        if (this.mService != null) {
            unbindService(this.conn);
            this.mService = null;
        }
    }

    public NewRemoteApplication() {
        this.mVisibleActivity = -1;
        this.mIsApplicationCreated = false;
        // conn is built in the constructor, not onCreate, because onCreate binds with it right
        // away.
        this.conn = new NewRemoteServiceConnection(this);
        this.mService = null;
        this.mCarFinderEndTime = -1;
    }

    /** WorkManager (WorkManagerUtil) is initialised on first use with the default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
