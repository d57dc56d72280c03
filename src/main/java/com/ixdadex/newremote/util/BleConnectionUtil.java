package com.ixdadex.newremote.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixdadex.newremote.BuildConfig;
import com.ixdadex.newremote.GattNotificationWriter;
import com.ixdadex.newremote.PacketMatcher;
import com.ixdadex.newremote.TextLogger;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The GATT link to the vehicle's unit: connects (ConnectTask), follows the connection,
 * bonding, discovery and notifications (GattCallback, BondStateReceiver), collects the
 * notified frames and watches each step with a time-out (TimeOutCheckRunnable). Everything it
 * sees goes to one OnFinishBleConnectionListener, the BLE service. ToastTask and
 * ShowToastRunnable show a toast through its handler.
 */
public class BleConnectionUtil {

    private static final String TAG = "BleConnectionUtil";

    private static final long CONNECT_TIMEOUT = BuildConfig.LONG_TIMER_MODE ? 30000 : 10000;
    private static final long DISCOVER_TIMEOUT = BuildConfig.LONG_TIMER_MODE ? 30000 : 10000;
    private static final long DISCONNECT_TIMEOUT = 3000;

    public interface OnFinishBleConnectionListener {
        void onFinish(Result result, Byte[] data);
    }

    public enum Result {
        CONNECTED,
        DISCONNECTED,
        CONNECTION_LOST,
        FAILURE,
        NOTIFICATION_ENABLED,
        RECEIVED,
        RETRY,
        TIMEOUT,
        ACTION_RECEIVED
    }

    /** The step whose end the time-out check waits for. */
    public enum WaitState {
        NONE,
        CONNECT,
        DISCOVER_SERVICES,
        DISCONNECT,
        RELIABLE_WRITE,
        WAIT_NOTIFICATION,
        WAIT_RESPONSE
    }

    /** Runs TimeOutCheckRunnable on the util's handler when the step waited for is overdue. */
    public static class TimeOutCheckTimerTask extends TimerTask {
        final BleConnectionUtil connection;

        TimeOutCheckTimerTask(BleConnectionUtil connection) {
            this.connection = connection;
        }

        @Override
        public void run() {
            connection.handler.post(new TimeOutCheckRunnable(this));
        }
    }

    private static BleConnectionUtil sInstance;
    private static Context sContext;
    private static OnFinishBleConnectionListener sListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GattCallback gattCallback = new GattCallback(this);
    private final BondStateReceiver bondReceiver = new BondStateReceiver(this);
    private final GattNotificationWriter notificationWriter = new GattNotificationWriter();
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private Toast toast;
    private String address;
    private ConnectTask connectTask;
    private TimeOutCheckTimerTask timeOutCheck;
    private WaitState waitState = WaitState.NONE;
    private boolean disconnectRequested;
    private boolean retryEnabled;
    private int connectRetryCount;
    private int discoverRetryCount;
    private byte commandCode;
    private Object pendingCommand;
    private ArrayList<Byte> receivedBytes = new ArrayList<>();

    private BleConnectionUtil() {
        ContextCompat.registerReceiver(sContext, bondReceiver,
                new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** The one link of the app; the listener given last receives its results. */
    public static synchronized BleConnectionUtil getInstance(Context context, OnFinishBleConnectionListener listener) {
        sListener = listener;
        if (sInstance == null || sContext != context.getApplicationContext()) {
            sContext = context.getApplicationContext();
            sInstance = new BleConnectionUtil();
        }
        return sInstance;
    }

    /** Connects to the device with this address; the result arrives as CONNECTED, or FAILURE, RETRY or TIMEOUT. */
    public void connect(String address) {
        this.address = address;
        retryEnabled = true;
        connectRetryCount = 0;
        discoverRetryCount = 0;
        startConnect();
    }

    private void startConnect() {
        startTimeOutCheck(WaitState.CONNECT, CONNECT_TIMEOUT);
        connectTask = new ConnectTask(this, address);
        new Timer(true).schedule(connectTask, 0);
    }

    /** Connects once more after a time-out (TimeOutCheckRunnable allows one retry). */
    public void retryConnect() {
        connectRetryCount++;
        startConnect();
    }

    /** Repeats the step that timed out, as the RETRY result asks. */
    public void retry() {
        if (waitState == WaitState.DISCOVER_SERVICES && gatt != null) {
            discoverRetryCount++;
            discoverServices();
        } else {
            retryConnect();
        }
    }

    /** Called by the connect task before it opens the GATT connection. */
    public void prepareConnect() {
        disconnectRequested = false;
    }

    /** Forgets the command and the frame parts of an earlier connection. */
    public void reset() {
        pendingCommand = null;
        receivedBytes = new ArrayList<>();
    }

    public void onConnectFailed() {
        cancelTimeout(this);
    }

    /** Stops a connection that is being set up. */
    public void cancelConnection() {
        retryEnabled = false;
        cancelTimeout(this);
        if (connectTask != null) {
            connectTask.cancel();
        }
        disconnect();
    }

    /** Ends the connection; DISCONNECTED follows once the unit has let go. */
    public void disconnect() {
        if (gatt == null) {
            return;
        }
        disconnectRequested = true;
        startTimeOutCheck(WaitState.DISCONNECT, DISCONNECT_TIMEOUT);
        gatt.disconnect();
    }

    /**
     * Arms the wait for the reply to a command: a notification whose code byte is responseCode
     * completes it. With noResponse, no reply is waited for.
     */
    public void prepareCommandPair(int code, int responseCode, boolean noResponse) {
        commandCode = (byte) responseCode;
        pendingCommand = noResponse ? null : Integer.valueOf(code);
    }

    public void prepareCommand(int code, boolean noResponse) {
        prepareCommandPair(code, code, noResponse);
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    private void discoverServices() {
        startTimeOutCheck(WaitState.DISCOVER_SERVICES, DISCOVER_TIMEOUT);
        gatt.discoverServices();
    }

    private void startTimeOutCheck(WaitState state, long delay) {
        cancelTimeout(this);
        waitState = state;
        timeOutCheck = new TimeOutCheckTimerTask(this);
        handler.postDelayed(timeOutCheck, delay);
    }

    // Accessors for ConnectTask, GattCallback, BondStateReceiver and TimeOutCheckRunnable.

    public static Context getContext() {
        return sContext;
    }

    public static OnFinishBleConnectionListener getListener() {
        return sListener;
    }

    public static String getTag() {
        return TAG;
    }

    public static Handler getHandler(BleConnectionUtil util) {
        return util.handler;
    }

    public static Toast getToast(BleConnectionUtil util) {
        return util.toast;
    }

    public static void setToast(BleConnectionUtil util, Toast toast) {
        util.toast = toast;
    }

    public static void setAdapter(BleConnectionUtil util, BluetoothAdapter adapter) {
        util.adapter = adapter;
    }

    public static BluetoothAdapter getBluetoothAdapter(BleConnectionUtil util) {
        return util.adapter;
    }

    public static void setDevice(BleConnectionUtil util, BluetoothDevice device) {
        util.device = device;
    }

    public static BluetoothDevice getDevice(BleConnectionUtil util) {
        return util.device;
    }

    public static BluetoothGatt getGatt(BleConnectionUtil util) {
        return util.gatt;
    }

    public static void setGatt(BleConnectionUtil util, BluetoothGatt gatt) {
        util.gatt = gatt;
    }

    public static GattCallback getGattCallback(BleConnectionUtil util) {
        return util.gattCallback;
    }

    public static GattNotificationWriter getNotificationWriter(BleConnectionUtil util) {
        return util.notificationWriter;
    }

    /** The link's connection state, busy flag and disconnected flag are read by nothing. */
    public static void setConnectionState(BleConnectionUtil util, int state) {
    }

    public static void setDisconnected(BleConnectionUtil util, boolean disconnected) {
    }

    public static void setConnecting(BleConnectionUtil util, boolean connecting) {
        if (!connecting) {
            util.cancelTimeoutOf(WaitState.CONNECT);
        }
    }

    public static void setBusy(BleConnectionUtil util, boolean busy) {
    }

    public static boolean isDisconnectRequested(BleConnectionUtil util) {
        return util.disconnectRequested;
    }

    /** The bond is there: services are discovered next. */
    public static void onBonded(BleConnectionUtil util) {
        util.discoverServices();
    }

    public static void cancelTimeout(BleConnectionUtil util) {
        if (util.timeOutCheck != null) {
            util.handler.removeCallbacks(util.timeOutCheck);
            util.timeOutCheck = null;
        }
    }

    private void cancelTimeoutOf(WaitState state) {
        if (waitState == state) {
            cancelTimeout(this);
        }
    }

    public static void setWaitState(BleConnectionUtil util, WaitState state) {
        util.waitState = state;
    }

    public static WaitState getWaitState(BleConnectionUtil util) {
        return util.waitState;
    }

    /** A working link: the connect and discovery retries start again from this count. */
    public static void setRetryCount(BleConnectionUtil util, int count) {
        util.connectRetryCount = count;
        util.discoverRetryCount = count;
    }

    public static boolean isRetryEnabled(BleConnectionUtil util) {
        return util.retryEnabled;
    }

    public static int getConnectRetryCount(BleConnectionUtil util) {
        return util.connectRetryCount;
    }

    public static int getDiscoverRetryCount(BleConnectionUtil util) {
        return util.discoverRetryCount;
    }

    public static void disconnect(BleConnectionUtil util) {
        util.disconnect();
    }

    public static Object getPendingCommand(BleConnectionUtil util) {
        return util.pendingCommand;
    }

    public static byte getCommandCode(BleConnectionUtil util) {
        return util.commandCode;
    }

    public static void completeCommand(BleConnectionUtil util) {
        util.pendingCommand = null;
    }

    public static ArrayList<Byte> getReceivedBytes(BleConnectionUtil util) {
        return util.receivedBytes;
    }

    public static void setReceivedBytes(BleConnectionUtil util, ArrayList<Byte> bytes) {
        util.receivedBytes = bytes;
    }

    public static void handleReceivedBytes(BleConnectionUtil util, ArrayList<Byte> bytes) {
        TextLogger.logDebug(TAG, "received " + bytes.size() + " bytes");
    }

    /** Drops the frame collected so far. */
    public static void finishReceive(BleConnectionUtil util) {
        util.receivedBytes = new ArrayList<>();
    }

    public static String toHexString(BleConnectionUtil util, byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(PacketMatcher.toHexByte(b));
        }
        return builder.toString();
    }
}
