/*
 * Runs one link state machine. It goes from IDLE to SCANNING until an advertisement matches. It
 * then passes through CONNECTING and CONNECTED while BleConnectionUtil reports back through
 * onFinish, becomes READY once notifications are on, and is SENDING while a command waits for its
 * reply. Each frame this class writes goes through setSendData, which records the awaited code and
 * arms one ResponseTimeOut on the main-thread handler. The matching reply in onReceived, or the
 * time-out, clears that wait and broadcasts the typed result through sendResult, usually returning
 * to READY. The binder reaches this instance's fields through the static accessors at the end, so
 * setCommandType has to come before setSendData. A reservation waits in mReserveCommand until
 * setReady runs, and a lost link turns whatever was pending into a timed-out or failed result.
 */
package com.ixdadex.newremote.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ixdadex.newremote.BuildConfig;
import com.ixdadex.newremote.CommandFrameBuilder;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.GattNotificationWriter;
import com.ixdadex.newremote.PacketMatcher;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.VehicleInfoProvider;
import com.ixdadex.newremote.entity.ChangePhoneResult;
import com.ixdadex.newremote.entity.CloseReservationResult;
import com.ixdadex.newremote.entity.DefaultError;
import com.ixdadex.newremote.entity.DisconnectPhoneResult;
import com.ixdadex.newremote.entity.ExtinctionHazardResult;
import com.ixdadex.newremote.entity.LightingHeadLampResult;
import com.ixdadex.newremote.entity.LockDoorGateResult;
import com.ixdadex.newremote.entity.LogInfo1;
import com.ixdadex.newremote.entity.LogInfo2;
import com.ixdadex.newremote.entity.LongTermInfo;
import com.ixdadex.newremote.entity.OpenReservationResult;
import com.ixdadex.newremote.entity.PushTailGateCloseResult;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.RegisterAppSettingResult;
import com.ixdadex.newremote.entity.RegisterInfo;
import com.ixdadex.newremote.entity.RegisterPairingResult;
import com.ixdadex.newremote.entity.ReservationCancelResult;
import com.ixdadex.newremote.entity.TailGateOpeningAngleResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.BleConnectionUtil;
import com.ixdadex.newremote.util.BroadcastUtil;
import com.ixdadex.newremote.util.ByteEncoder;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

/**
 * The bound service that works the vehicle's unit over Bluetooth LE. Its binder is BleServiceBinder
 * (IBleAidlInterface). It scans for the unit (PacketMatcher), has BleConnectionUtil connect,
 * bond and turn on notifications, writes the command frames (CommandFrameBuilder), parses the
 * unit's replies and unsolicited frames into the entities, stores what the unit reports, and
 * broadcasts each result (BroadcastUtil); a reply that does not come within the time-out gives
 * the result's ResponseTimeOut.
 */
public class BleService extends Service implements BleConnectionUtil.OnFinishBleConnectionListener {

    public static final String TAG = "BleService";

    /**
     * The unit's GATT service and write characteristic. They are hidden (the writes in
     * BleServiceBinder pass stripped strings, ""), so they are "" here too.
     */
    private static final String SERVICE_UUID = "";
    private static final String WRITE_CHARACTERISTIC_UUID = "";

    /**
     * Milliseconds the service waits for a reply after setSendData: 15 s when the build's
     * LONG_TIMER_MODE is on, else 5 s.
     */
    private static final long RESPONSE_TIMEOUT = BuildConfig.LONG_TIMER_MODE ? 15000 : 5000;

    /** The unit's answer byte (frame byte 2) to a command. */
    private static final int ANSWER_OK = 0;
    /**
     * Answer 2 only has a meaning of its own for the opening angle (NoUpdate); for any other
     * command it maps to Failure.
     */
    private static final int ANSWER_NO_UPDATE = 2;
    /**
     * ANSWER_TIMEOUT and ANSWER_NOT_SENT are set by the service, not read from a frame; the first
     * maps to ResponseTimeOut, the second to Failure.
     */
    private static final int ANSWER_TIMEOUT = -1;
    private static final int ANSWER_NOT_SENT = -2;

    /**
     * sendCommand writes only in READY and then moves to SENDING, so a second call before the
     * reply fails at once with ANSWER_NOT_SENT.
     */
    public enum BleState {
        IDLE,
        SCANNING,
        CONNECTING,
        CONNECTED,
        DISCOVERING,
        READY,
        SENDING,
        /**
         * TAIL_GATE_WAITING follows an accepted 0x22 step and TAIL_GATE_OPERATING an accepted
         * press after it; isInBleArea counts both as in reach.
         */
        TAIL_GATE_WAITING,
        TAIL_GATE_OPERATING
    }

    /** How the service works: with the unit, or in the remote mode that answers without one. */
    public static class ModeSettings {

        public boolean isRemoteMode() {
            // Read from the build config, so it cannot change while the app runs.
            return BuildConfig.DEV_SERVICE_MODE;
        }

        /**
         * Whether a close press is first announced to the unit (0x22 frame): while the doors are
         * not known to be unlocked, as for opening.
         */
        public boolean isCloseAllowed() {
            // Unfixed and DoorLock both give true; only a reported DoorUnlock gives false.
            return VehicleInfoProvider.getVehicleInfo().getDoorLockState() != VehicleInfo.DoorLockState.DoorUnlock;
        }
    }

    /**
     * Static, so the wish is shared by every instance; onCreate resets it to false.
     */
    private static boolean sScanRequested;
    /**
     * Set by setOpeningAngle, sent by applyOpeningAngle, and saved to preferences by sendResult
     * only once the unit answers 0.
     */
    private static int sOpeningAngle;

    private final ModeSettings mModeSettings = new ModeSettings();
    private final GattNotificationWriter mGattWriter = new GattNotificationWriter();
    private final VehicleScanCallback mScanCallback = new VehicleScanCallback();
    /**
     * One Runnable is reused for every wait, so removeCallbacks on it cancels whichever time-out
     * is pending.
     */
    private final ResponseTimeOut mResponseTimeOut = new ResponseTimeOut();
    private Handler mHandler;
    private BleState mBleState = BleState.IDLE;
    /**
     * The operation, used by sendResult to report a 0x22 step's result as the open or close it
     * belongs to.
     */
    private byte mCommandMode;
    /**
     * The code of the frame just sent; setSendData copies it into mAwaitedCode.
     */
    private byte mCommandType;
    /**
     * 0 when no reply is awaited; it is set together with arming ResponseTimeOut and cleared when
     * the wait ends.
     */
    private byte mAwaitedCode;
    /**
     * A reservation code waiting for READY; 0 when there is none.
     */
    private byte mReserveCommand;
    /**
     * The last frame built, kept for getSendData.
     */
    private byte[] mSendData;

    @Override
    public void onCreate() {
        super.onCreate();
        // The main looper's handler runs ResponseTimeOut on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        sScanRequested = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder for each bind, built around this service.
        return new BleServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        // The pending time-out is cancelled first so it cannot broadcast after the service is
        // gone.
        mHandler.removeCallbacks(mResponseTimeOut);
        stopLeScan();
        link().disconnect();
        super.onDestroy();
    }

    private BleConnectionUtil link() {
        // Fetched on each use, with this service as the listener whose onFinish receives the
        // link's reports.
        return BleConnectionUtil.getInstance(this, this);
    }

    // Scanning

    class VehicleScanCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            // Results that arrive after the scan has moved on, that lack a record, or that fail
            // the signature check are ignored.
            if (mBleState != BleState.SCANNING || record == null || !PacketMatcher.isSignatureMatch(record.getBytes())) {
                return;
            }
            TextLogger.logDebug(TAG, "found " + result.getDevice().getAddress());
            // The scan stops before connecting, and the SCANNING check above drops any results
            // still queued.
            stopLeScan();
            mBleState = BleState.CONNECTING;
            link().connect(result.getDevice().getAddress());
        }
    }

    private BluetoothLeScanner getScanner() {
        BluetoothAdapter adapter = getSystemService(BluetoothManager.class).getAdapter();
        // Null when there is no adapter or Bluetooth is off; callers then skip the scan call.
        return adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
    }

    private void startLeScan() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null) {
            TextLogger.logError(TAG, "Bluetooth is off");
            // The state stays as it was, so a reservation that asked for this scan stays pending.
            return;
        }
        mBleState = BleState.SCANNING;
        scanner.startScan(mScanCallback);
    }

    private void stopLeScan() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
        }
    }

    // The link's results

    @Override
    public void onFinish(BleConnectionUtil.Result result, Byte[] data) {
        TextLogger.logDebug(TAG, "link " + result + " in " + mBleState);
        // A normal link comes up in two reports: CONNECTED, then NOTIFICATION_ENABLED, which makes
        // the service READY.
        if (result == BleConnectionUtil.Result.CONNECTED) {
            mBleState = BleState.CONNECTED;
        } else if (result == BleConnectionUtil.Result.NOTIFICATION_ENABLED) {
            // The link is up: its frames are encrypted with the registered key.
            ByteEncoder.initialize(this);
            BroadcastUtil.sendScanStatus(this, 2, 1, 0);
            // setReady also sends a reservation that was waiting for this link.
            setReady();
        } else if (result == BleConnectionUtil.Result.RECEIVED) {
            onReceived(data);
        } else if (result == BleConnectionUtil.Result.RETRY) {
            // This service changes no state of its own on RETRY; it only asks the link to try
            // again.
            link().retry();
        } else if (result != BleConnectionUtil.Result.ACTION_RECEIVED) {
            // Any other report except ACTION_RECEIVED, which is ignored, counts as a lost link.
            onLinkLost();
        }
    }

    /** Ready for the next command; a reservation that waited for the link goes now. */
    private void setReady() {
        mBleState = BleState.READY;
        // The code is cleared before sending, so the setReady that follows this command's reply
        // does not send it again.
        if (mReserveCommand != 0) {
            byte code = mReserveCommand;
            mReserveCommand = 0;
            sendCommand(code);
        }
    }

    private void onLinkLost() {
        mHandler.removeCallbacks(mResponseTimeOut);
        // A command still awaiting its reply is reported as timed out.
        if (mAwaitedCode != 0) {
            sendResult(mAwaitedCode, ANSWER_TIMEOUT);
            mAwaitedCode = 0;
        }
        // A reservation that was never sent is reported as a failure, since ANSWER_NOT_SENT maps
        // to Failure.
        if (mReserveCommand != 0) {
            sendResult(mReserveCommand, ANSWER_NOT_SENT);
            mReserveCommand = 0;
        }
        mBleState = BleState.IDLE;
        BroadcastUtil.sendScanStatus(this, 2, 2, 0);
        // The service looks for the unit again only when the user still wants the link.
        if (sScanRequested) {
            startLeScan();
        }
    }

    /**
     * Dispatches a received frame on its code in byte 1; byte 2 is the unit's answer to a command.
     */
    private void onReceived(Byte[] data) {
        byte code = data[1];
        int answer = data[2];
        // Only the awaited code cancels the time-out; frames with any other code, such as
        // unsolicited logs, leave the wait armed.
        if (code == mAwaitedCode) {
            mHandler.removeCallbacks(mResponseTimeOut);
            mAwaitedCode = 0;
        }
        if (code == CommandFrameBuilder.VEHICLE_INFO) {
            VehicleInfo info = new VehicleInfo(data);
            // The latest vehicle info is kept for VehicleInfoProvider readers, added to the
            // history and broadcast as a successful what's-new result.
            VehicleInfoProvider.setVehicleInfo(info);
            VehicleInfoReceiveHistoryUtil.addHistory(this, info);
            ReadCarWhatsNewResult result = new ReadCarWhatsNewResult();
            result.setReadCarWhatsNewResult(ReadCarWhatsNewResult.Status.Success);
            result.setVehicleInfo(info);
            BroadcastUtil.sendReadCarWhatsNewResult(this, result);
            // Unsolicited vehicle info can arrive while another command is SENDING; the service
            // returns to READY only when vehicle info was the command sent.
            if (mBleState == BleState.SENDING && mCommandType == code) {
                setReady();
            }
        } else if (code == CommandFrameBuilder.LOG_INFO1) {
            // Log frames are stored without a broadcast and without changing the state.
            VehicleLog1ReceiveHistoryUtil.addEntry(this, new LogInfo1(data));
            LongTermInfo longTermInfo = new LongTermInfo();
            // A long-term record is added only when updateLongTermInfo reports true.
            if (longTermInfo.updateLongTermInfo(this)) {
                VehicleLongTermHistoryUtil.addHistory(this, longTermInfo);
            }
        } else if (code == CommandFrameBuilder.LOG_INFO2) {
            VehicleLog2ReceiveHistoryUtil.addLog(this, new LogInfo2(data));
        } else if (code == CommandFrameBuilder.PAIRING && answer == ANSWER_OK) {
            // The PIN is taken: the unit's encryption key is asked for next.
            mCommandType = CommandFrameBuilder.REGISTER_INFO;
            // write is used instead of sendCommand because the state is SENDING. Setting
            // mCommandType first makes setSendData await the REGISTER_INFO reply and restart the
            // time-out.
            write(CommandFrameBuilder.REGISTER_INFO);
        } else if (code == CommandFrameBuilder.REGISTER_INFO) {
            // The key read from the frame is stored and the encoder re-initialized before the
            // pairing is reported as a success.
            PreferenceUtil.getInstance(this).saveEncryptionKey(new RegisterInfo(data).getEncryptionKey());
            ByteEncoder.initialize(this);
            sendResult(code, ANSWER_OK);
            setReady();
        } else if (code == CommandFrameBuilder.PRE_STEP && answer == ANSWER_OK) {
            // The unit takes the coming press: the next press starts the tail gate.
            mBleState = BleState.TAIL_GATE_WAITING;
        } else if ((code == CommandFrameBuilder.OPEN || code == CommandFrameBuilder.CLOSE) && answer == ANSWER_OK) {
            // The unit took the press: after the 0x22 step the gate now moves, so a release stops it.
            if (mBleState == BleState.TAIL_GATE_WAITING) {
                // A press accepted without a preceding 0x22 step leaves the state unchanged; in
                // neither case does this branch return to READY.
                mBleState = BleState.TAIL_GATE_OPERATING;
            }
            sendResult(code, answer);
        } else {
            // This also covers refused answers for the cases above: a refused 0x22 step becomes,
            // through mCommandMode, a failed open or close result.
            sendResult(code, answer);
            // An IDLE service has no link, so a stray reply does not move it to READY.
            if (mBleState != BleState.IDLE) {
                setReady();
            }
        }
    }

    /**
     * Posted by setSendData; it runs only if no matching reply and no link loss cancelled it
     * first.
     */
    class ResponseTimeOut implements Runnable {
        @Override
        public void run() {
            TextLogger.logDebug(TAG, "no reply to " + mAwaitedCode);
            byte code = mAwaitedCode;
            // Cleared first so a late reply with this code is no longer treated as the awaited
            // one.
            mAwaitedCode = 0;
            sendResult(code, ANSWER_TIMEOUT);
            if (mBleState != BleState.IDLE) {
                setReady();
            }
        }
    }

    /**
     * Broadcasts the result of the command with this code: answer is the unit's answer byte
     * (0 done, 2 nothing to change, else refused), ANSWER_TIMEOUT when it did not answer, ANSWER_NOT_SENT
     * when the command could not be sent.
     */
    private void sendResult(byte code, int answer) {
        // Any answer other than 0 or ANSWER_TIMEOUT yields Failure, except 2 for the opening
        // angle.
        boolean ok = answer == ANSWER_OK;
        boolean timeOut = answer == ANSWER_TIMEOUT;
        DefaultError result;
        Const.ResponseType type;
        if (code == CommandFrameBuilder.PRE_STEP) {
            // A 0x22 step is reported as its operation: with mCommandMode set to OPEN, a failed
            // step gives a PushTailGateOpenResult of Failure.
            code = mCommandMode;
        }
        if (code == CommandFrameBuilder.OPEN) {
            PushTailGateOpenResult r = new PushTailGateOpenResult();
            r.setPushTailGateOpenResult(ok ? PushTailGateOpenResult.Status.Success
                    : timeOut ? PushTailGateOpenResult.Status.ResponseTimeOut : PushTailGateOpenResult.Status.Failure);
            result = r;
            type = Const.ResponseType.PushTailGateOpen;
        } else if (code == CommandFrameBuilder.CLOSE) {
            PushTailGateCloseResult r = new PushTailGateCloseResult();
            r.setPushTailGateCloseResult(ok ? PushTailGateCloseResult.Status.Success
                    : timeOut ? PushTailGateCloseResult.Status.ResponseTimeOut : PushTailGateCloseResult.Status.Failure);
            result = r;
            type = Const.ResponseType.PushTailGateClose;
        } else if (code == CommandFrameBuilder.PAIRING || code == CommandFrameBuilder.REGISTER_INFO) {
            // Pairing and the key request that follows it share RegisterPairingResult, so either
            // one failing or timing out reports on the pairing.
            RegisterPairingResult r = new RegisterPairingResult();
            r.setRegisterPairingResult(ok ? RegisterPairingResult.Status.Success
                    : timeOut ? RegisterPairingResult.Status.ResponseTimeOut : RegisterPairingResult.Status.Failure);
            result = r;
            type = Const.ResponseType.RegisterPairing;
        } else if (code == CommandFrameBuilder.CHANGE_PHONE) {
            ChangePhoneResult r = new ChangePhoneResult();
            r.setChangePhoneResult(ok ? ChangePhoneResult.Status.Success
                    : timeOut ? ChangePhoneResult.Status.ResponseTimeOut : ChangePhoneResult.Status.Failure);
            result = r;
            type = Const.ResponseType.ChangePhone;
        } else if (code == CommandFrameBuilder.DISCONNECT_PHONE || code == CommandFrameBuilder.UNREGISTER_PHONE) {
            // Disconnecting and unregistering the phone both report as DisconnectPhoneResult.
            DisconnectPhoneResult r = new DisconnectPhoneResult();
            r.setDisconnectPhoneResult(ok ? DisconnectPhoneResult.Status.Success
                    : timeOut ? DisconnectPhoneResult.Status.ResponseTimeOut : DisconnectPhoneResult.Status.Failure);
            result = r;
            type = Const.ResponseType.DisconnectPhone;
        } else if (code == CommandFrameBuilder.REGISTER_APP_SETTING) {
            RegisterAppSettingResult r = new RegisterAppSettingResult();
            r.setRegisterAppSettingResult(ok ? RegisterAppSettingResult.Status.Success
                    : timeOut ? RegisterAppSettingResult.Status.ResponseTimeOut : RegisterAppSettingResult.Status.Failure);
            result = r;
            type = Const.ResponseType.RegisterAppSetting;
        } else if (code == CommandFrameBuilder.VEHICLE_INFO) {
            ReadCarWhatsNewResult r = new ReadCarWhatsNewResult();
            // Never Success here: a received vehicle info frame is broadcast in onReceived, so
            // this path only sees time-outs and unsent commands.
            r.setReadCarWhatsNewResult(timeOut ? ReadCarWhatsNewResult.Status.ResponseTimeOut : ReadCarWhatsNewResult.Status.Failure);
            result = r;
            type = Const.ResponseType.ReadCarWhatsNew;
        } else if (code == CommandFrameBuilder.OPENING_ANGLE) {
            if (ok) {
                // The angle is saved only after the unit accepts it, so a refused or unanswered
                // write keeps the stored angle.
                PreferenceUtil.getInstance(this).setOpeningAngle(sOpeningAngle);
            }
            TailGateOpeningAngleResult r = new TailGateOpeningAngleResult();
            r.setTailGateOpeningAngleResult(ok ? TailGateOpeningAngleResult.Status.Success
                    : answer == ANSWER_NO_UPDATE ? TailGateOpeningAngleResult.Status.NoUpdate
                    : timeOut ? TailGateOpeningAngleResult.Status.ResponseTimeOut : TailGateOpeningAngleResult.Status.Failure);
            result = r;
            type = Const.ResponseType.TailGateOpeningAngle;
        } else if (code == CommandFrameBuilder.EXTINCTION_HAZARD) {
            ExtinctionHazardResult r = new ExtinctionHazardResult();
            r.setExtinctionHazardResult(ok ? ExtinctionHazardResult.Status.Success
                    : timeOut ? ExtinctionHazardResult.Status.ResponseTimeOut : ExtinctionHazardResult.Status.Failure);
            result = r;
            type = Const.ResponseType.ExtinctionHazard;
        } else if (code == CommandFrameBuilder.LOCK_DOOR_GATE) {
            LockDoorGateResult r = new LockDoorGateResult();
            r.setLockDoorGateResult(ok ? LockDoorGateResult.Status.Success
                    : timeOut ? LockDoorGateResult.Status.ResponseTimeOut : LockDoorGateResult.Status.Failure);
            result = r;
            type = Const.ResponseType.LockDoorGate;
        } else if (code == CommandFrameBuilder.LIGHTING_HEAD_LAMP) {
            LightingHeadLampResult r = new LightingHeadLampResult();
            r.setLightingHeadLampResult(ok ? LightingHeadLampResult.Status.Success
                    : timeOut ? LightingHeadLampResult.Status.ResponseTimeOut : LightingHeadLampResult.Status.Failure);
            result = r;
            type = Const.ResponseType.LightingHeadLamp;
        } else if (code == CommandFrameBuilder.OPEN_RESERVATION) {
            OpenReservationResult r = new OpenReservationResult();
            r.setOpenReservationResult(ok ? OpenReservationResult.Status.Success
                    : timeOut ? OpenReservationResult.Status.ResponseTimeOut : OpenReservationResult.Status.Failure);
            result = r;
            type = Const.ResponseType.OpenReservation;
        } else if (code == CommandFrameBuilder.CLOSE_RESERVATION) {
            CloseReservationResult r = new CloseReservationResult();
            r.setCloseReservationResult(ok ? CloseReservationResult.Status.Success
                    : timeOut ? CloseReservationResult.Status.ResponseTimeOut : CloseReservationResult.Status.Failure);
            result = r;
            type = Const.ResponseType.CloseReservation;
        } else if (code == CommandFrameBuilder.RESERVATION_CANCEL) {
            ReservationCancelResult r = new ReservationCancelResult();
            r.setReservationCancelResult(ok ? ReservationCancelResult.Status.Success
                    : timeOut ? ReservationCancelResult.Status.ResponseTimeOut : ReservationCancelResult.Status.Failure);
            result = r;
            type = Const.ResponseType.ReservationCancel;
        } else {
            // Other codes are only logged, and nothing is broadcast.
            TextLogger.logDebug(TAG, "no result for code " + code);
            return;
        }
        BroadcastUtil.sendResult(this, type, result);
    }

    // Commands of the service's own

    /** Sends a command when the link is ready; otherwise its result is a failure at once. */
    private void sendCommand(byte code, byte... payload) {
        // A missing GATT is refused too, even when the state says READY.
        if (mBleState != BleState.READY || link().getGatt() == null) {
            TextLogger.logDebug(TAG, "not ready for " + code + " in " + mBleState);
            // The caller still gets a broadcast, built from ANSWER_NOT_SENT, so it sees Failure.
            sendResult(code, ANSWER_NOT_SENT);
            return;
        }
        mBleState = BleState.SENDING;
        // For a plain command the mode and the frame type are the same code.
        mCommandMode = code;
        mCommandType = code;
        write(code, payload);
    }

    private void write(byte code, byte... payload) {
        link().prepareCommand(code, false);
        // setSendData arms the time-out before the write, so a write that never gets a reply still
        // ends in ResponseTimeOut.
        setSendData(this, CommandFrameBuilder.buildFrame(code, payload));
        mGattWriter.writeCommand(link().getGatt(), SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, mSendData);
    }

    // What the binder (BleServiceBinder) uses

    public static BleState getBleState(BleService service) {
        return service.mBleState;
    }

    public static void setBleState(BleService service, BleState state) {
        // Sets the state as given, with no check of the transition.
        service.mBleState = state;
    }

    public static ModeSettings getModeSettings(BleService service) {
        return service.mModeSettings;
    }

    /** Whether the user wants the link: while so, a lost link is looked for again. */
    public static void setScanRequested(boolean requested) {
        sScanRequested = requested;
    }

    public static void requestStartScan(BleService service) {
        service.startLeScan();
    }

    public static void requestStopScan(BleService service) {
        service.stopLeScan();
    }

    public static void setOpeningAngle(int angle) {
        // Only stores the angle; applyOpeningAngle sends it.
        sOpeningAngle = angle;
    }

    public void applyOpeningAngle() {
        // The angle goes as one payload byte, its low 8 bits.
        sendCommand(CommandFrameBuilder.OPENING_ANGLE, (byte) sOpeningAngle);
    }

    public static void requestChangePhone(BleService service) {
        service.sendCommand(CommandFrameBuilder.CHANGE_PHONE);
    }

    public static void requestDisconnectPhone(BleService service) {
        service.sendCommand(CommandFrameBuilder.DISCONNECT_PHONE);
    }

    public static void requestUnregisterPhone(BleService service) {
        service.sendCommand(CommandFrameBuilder.UNREGISTER_PHONE);
    }

    public static void requestExtinctionHazard(BleService service) {
        service.sendCommand(CommandFrameBuilder.EXTINCTION_HAZARD);
    }

    public static void requestReadCarWhatsNew(BleService service) {
        service.sendCommand(CommandFrameBuilder.VEHICLE_INFO);
    }

    public static void requestLockDoorGate(BleService service) {
        service.sendCommand(CommandFrameBuilder.LOCK_DOOR_GATE);
    }

    public static void requestLightingHeadLamp(BleService service) {
        service.sendCommand(CommandFrameBuilder.LIGHTING_HEAD_LAMP);
    }

    public static void requestRegistrationAppSetting(BleService service) {
        service.sendCommand(CommandFrameBuilder.REGISTER_APP_SETTING);
    }

    /** The operation a frame belongs to (0x15 open, 0x16 close, 0x02 pairing). */
    public static void setCommandMode(BleService service, byte mode) {
        service.mCommandMode = mode;
    }

    /** The code of the frame sent (0x22 for the step before an opening or closing). */
    public static void setCommandType(BleService service, byte type) {
        service.mCommandType = type;
    }

    public static byte getCommandType(BleService service) {
        return service.mCommandType;
    }

    /** Keeps the frame about to be written and starts waiting for its reply. */
    public static void setSendData(BleService service, byte[] data) {
        service.mSendData = data;
        // The awaited code comes from mCommandType, so setCommandType must come before this call.
        service.mAwaitedCode = service.mCommandType;
        // Any earlier wait is cancelled, so only one time-out is pending at a time.
        service.mHandler.removeCallbacks(service.mResponseTimeOut);
        service.mHandler.postDelayed(service.mResponseTimeOut, RESPONSE_TIMEOUT);
    }

    public static byte[] getSendData(BleService service) {
        return service.mSendData;
    }

    public static GattNotificationWriter getGattWriter(BleService service) {
        return service.mGattWriter;
    }

    public static boolean isReserveReady(BleService service) {
        // The same test as sendCommand's state check, without its GATT check.
        return service.mBleState == BleState.READY;
    }

    public static void sendReserveCommand(BleService service, byte code) {
        // Goes through sendCommand, so outside READY the reservation's result is a failure at
        // once.
        service.sendCommand(code);
    }

    /** Reserves the opening once the link is ready, looking for the unit first if needed. */
    public static void startReserveTailGateOpen(BleService service) {
        service.startReserve(CommandFrameBuilder.OPEN_RESERVATION);
    }

    public static void startReserveTailGateClose(BleService service) {
        service.startReserve(CommandFrameBuilder.CLOSE_RESERVATION);
    }

    private void startReserve(byte code) {
        // A later request replaces an earlier one that is still waiting.
        mReserveCommand = code;
        // A scan starts only from IDLE; in any other state the code waits here for the next
        // setReady.
        if (mBleState == BleState.IDLE) {
            startLeScan();
        }
    }

    /** Whether the unit is in reach: the link is up. */
    public static boolean isInBleArea(BleService service) {
        BleState state = service.mBleState;
        // Scanning, connecting and connected states do not count: the unit is in reach only from
        // READY on, once notifications are enabled.
        return state == BleState.READY || state == BleState.SENDING
                || state == BleState.TAIL_GATE_WAITING || state == BleState.TAIL_GATE_OPERATING;
    }
}
