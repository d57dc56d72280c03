/*
 * Exercises BleService through its IBleAidlInterface binder, with a simulated vehicle from
 * vehicle.Vehicle attached to the application. bind attaches the vehicle, registers and binds the
 * service, then adds a NotificationRetriever listener that collects every delivered intent in
 * broadcasts, which the helpers read for response types, the last result and link-lost states.
 * idle advances the main looper's clock, so the service's timers fire when a test asks.
 */
package com.ixdadex.newremote.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.bluetooth.BluetoothGatt;

import com.ixdadex.newremote.CommandFrameBuilder;
import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.entity.ChangePhoneResult;
import com.ixdadex.newremote.entity.OpenReservationResult;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.entity.TailGateOpeningAngleResult;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.BleConnectionUtil;
import com.ixdadex.newremote.util.BroadcastUtil;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import java.time.Duration;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vehicle.Vehicle;

/**
 * The jobs of the BLE service, called through the binder the app binds, with the vehicle in reach;
 * results as the screens get them (NotificationRetriever).
 */
@RunWith(RobolectricTestRunner.class)
public class BleServiceTest {
    private NewRemoteApplication app;
    private Vehicle vehicle;
    private BleService service;
    private IBleAidlInterface api;
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void bind() {
        app = (NewRemoteApplication) RuntimeEnvironment.getApplication();
        vehicle = Vehicle.attach(app);
        service = Vehicle.registerBleService(app);
        api = Vehicle.bind(app);
        // Every intent is kept, whatever its type; the whats-new argument is ignored and read
        // later from the intent itself.
        NotificationRetriever.getInstance(app).addListener(new NotificationRetriever.OnReceiveNotificationListener() {
            @Override
            public void onReceiveNotification(Intent intent, Const.ResponseType type, ReadCarWhatsNewResult whatsNew) {
                broadcasts.add(intent);
            }
        });
    }

    private void idle(int seconds) {
        // idleFor moves the looper clock forward and runs tasks that fall due; idle(0) runs only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startScanFindsTheVehicleAndStartsConnecting() throws Exception {
        api.startScan();
        idle(1);
        // One second in, the service has found the vehicle and is connecting, yet does not report
        // being in BLE range.
        assertEquals(BleService.BleState.CONNECTING, BleService.getBleState(service));
        assertFalse(api.isBLEArea());
        // The connect task stops at ConnectTask:28 (the hidden name of the Bluetooth
        // service): no GATT connection reaches the vehicle.
        Thread.sleep(300);
        assertTrue(shadowOf(vehicle.getDevice()).getBluetoothGatts().isEmpty());
    }

    private List<Const.ResponseType> responseTypes() {
        List<Const.ResponseType> types = new ArrayList<>();
        for (Intent intent : broadcasts) {
            // Only ACTION_RESPONSE intents count, and their type comes from EXTRA_RESPONSE_TYPE;
            // device-state intents are skipped.
            if (BroadcastUtil.ACTION_RESPONSE.equals(intent.getAction())) {
                types.add((Const.ResponseType) intent.getSerializableExtra(BroadcastUtil.EXTRA_RESPONSE_TYPE));
            }
        }
        return types;
    }

    private Serializable lastResult() {
        // Reads the result extra of the newest intent, whatever its action; with no intents, the
        // get call throws.
        return broadcasts.get(broadcasts.size() - 1).getSerializableExtra(BroadcastUtil.EXTRA_RESULT);
    }

    private int linkLostCount() {
        int count = 0;
        for (Intent intent : broadcasts) {
            // Intents without the state extra read as 0 and are not counted.
            if (intent.getIntExtra(BroadcastUtil.EXTRA_DEVICE_INFO_STATE, 0) == 2) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aConnectionThatDoesNotComeIsRetriedOnceThenGivenUpAndLookedForAgain() throws Exception {
        api.startScan();
        // At 11 s the attempt and its one retry have not been given up: no link-lost state yet.
        idle(11);
        assertEquals(BleService.BleState.CONNECTING, BleService.getBleState(service));
        assertEquals(0, linkLostCount());
        idle(10);
        // By 21 s exactly one link-lost state has been sent and the service is connecting again,
        // not idle.
        assertEquals(1, linkLostCount());
        assertEquals(BleService.BleState.CONNECTING, BleService.getBleState(service));
    }

    @Test
    public void stopScanCancelsTheConnectionAndStaysIdle() throws Exception {
        api.startScan();
        idle(1);
        // stopScan drops the state to IDLE at once, and 30 s of looper time bring neither a retry
        // nor any intent.
        api.stopScan();
        assertEquals(BleService.BleState.IDLE, BleService.getBleState(service));
        idle(30);
        assertEquals(BleService.BleState.IDLE, BleService.getBleState(service));
        assertTrue(broadcasts.isEmpty());
        // disconnect while idle leaves the state unchanged.
        api.disconnect();
        assertEquals(BleService.BleState.IDLE, BleService.getBleState(service));
    }

    @Test
    public void aPressWithoutTheLinkFailsAtOnceAndItsReleaseSendsNothing() throws Exception {
        // Four calls give two responses: each true call fails at once, while the false ones
        // produce no response.
        api.pushTailGateOpen(true);
        api.pushTailGateOpen(false);
        api.pushTailGateClose(true);
        api.pushTailGateClose(false);
        idle(0);
        assertEquals(Arrays.asList(Const.ResponseType.PushTailGateOpen, Const.ResponseType.PushTailGateClose), responseTypes());
        assertEquals(PushTailGateOpenResult.Status.Failure,
                ((PushTailGateOpenResult) broadcasts.get(0).getSerializableExtra(BroadcastUtil.EXTRA_RESULT)).getPushTailGateOpenResult());
        // No frame reached the vehicle.
        assertTrue(vehicle.received.isEmpty());
    }

    @Test
    public void aReservationLooksForTheVehicleFirstAndFailsWithoutTheLink() throws Exception {
        api.reserveTailGateCancel();
        api.reserveTailGateOpen();
        idle(1);
        // The cancel is answered within 1 s, while the open reservation first starts a search,
        // leaving the service connecting.
        assertEquals(BleService.BleState.CONNECTING, BleService.getBleState(service));
        assertEquals(Arrays.asList(Const.ResponseType.ReservationCancel), responseTypes());
        // The open reservation's failure arrives only after 20 s more; each intent carrying an
        // OpenReservationResult is then checked for Failure.
        idle(20);
        assertEquals(Arrays.asList(Const.ResponseType.ReservationCancel, Const.ResponseType.OpenReservation), responseTypes());
        for (Intent intent : broadcasts) {
            if (intent.getSerializableExtra(BroadcastUtil.EXTRA_RESULT) instanceof OpenReservationResult) {
                assertEquals(OpenReservationResult.Status.Failure,
                        ((OpenReservationResult) intent.getSerializableExtra(BroadcastUtil.EXTRA_RESULT)).getOpenReservationResult());
            }
        }
    }

    @Test
    public void requestsWithoutTheLinkFailAtOnceAndPairingWaitsForIt() throws Exception {
        api.changePhone();
        api.disconnectPhone();
        api.unregisterPhone();
        api.readCarWhatsNew();
        api.extinctionHazard();
        api.lockDoorGate();
        api.lightingHeadLamp();
        api.registrationAppSetting();
        api.setTailGateOpeningAngle(2);
        api.registrationPairingKey("1234");
        // Ten calls give nine responses by idle(0): disconnectPhone and unregisterPhone both
        // answer as DisconnectPhone, and the pairing-key request gives none, as it waits for the
        // link.
        idle(0);
        assertEquals(Arrays.asList(Const.ResponseType.ChangePhone, Const.ResponseType.DisconnectPhone,
                Const.ResponseType.DisconnectPhone, Const.ResponseType.ReadCarWhatsNew, Const.ResponseType.ExtinctionHazard,
                Const.ResponseType.LockDoorGate, Const.ResponseType.LightingHeadLamp, Const.ResponseType.RegisterAppSetting,
                Const.ResponseType.TailGateOpeningAngle), responseTypes());
        assertEquals(ChangePhoneResult.Status.Failure,
                ((ChangePhoneResult) broadcasts.get(0).getSerializableExtra(BroadcastUtil.EXTRA_RESULT)).getChangePhoneResult());
        // The angle request answers last, so the newest result is its failure.
        assertEquals(TailGateOpeningAngleResult.Status.Failure,
                ((TailGateOpeningAngleResult) lastResult()).getTailGateOpeningAngleResult());
        assertTrue(vehicle.received.isEmpty());
    }

    private static Byte[] boxed(byte[] frame) {
        // onFinish takes boxed bytes, so each frame byte is copied into a Byte.
        Byte[] out = new Byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            out[i] = frame[i];
        }
        return out;
    }

    @Test
    public void theUnitsAnswersBecomeResultsAndASilentUnitATimeOut() throws Exception {
        byte[][] requests = {
                CommandFrameBuilder.buildFrame(CommandFrameBuilder.OPENING_ANGLE, (byte) 3),
                CommandFrameBuilder.buildFrame(CommandFrameBuilder.OPENING_ANGLE, (byte) 4),
                CommandFrameBuilder.buildFrame(CommandFrameBuilder.OPENING_ANGLE, (byte) 9)};
        TailGateOpeningAngleResult.Status[] expected = {TailGateOpeningAngleResult.Status.NoUpdate,
                TailGateOpeningAngleResult.Status.Success, TailGateOpeningAngleResult.Status.Failure};
        // With 4 set as the angle, the vehicle's answers to requests for 3, 4 and 9, fed to
        // onFinish as received data, give NoUpdate, Success and Failure in that order.
        BleService.setOpeningAngle(4);
        for (int i = 0; i < requests.length; i++) {
            service.onFinish(BleConnectionUtil.Result.RECEIVED, boxed(vehicle.answer(requests[i])));
            idle(0);
            assertEquals(expected[i], ((TailGateOpeningAngleResult) lastResult()).getTailGateOpeningAngleResult());
        }
        // After the three answers the stored angle is 4.
        assertEquals(4, PreferenceUtil.getInstance(service).getOpeningAngle());
        // The vehicle's answer to an open frame, fed the same way, comes out as a Failure push
        // result.
        service.onFinish(BleConnectionUtil.Result.RECEIVED,
                boxed(vehicle.answer(CommandFrameBuilder.buildOpenFrame(true))));
        idle(0);
        assertEquals(PushTailGateOpenResult.Status.Failure, ((PushTailGateOpenResult) lastResult()).getPushTailGateOpenResult());

        // Sets the service up as if it had sent an open frame, with no answer to come.
        BleService.setCommandType(service, CommandFrameBuilder.OPEN);
        BleService.setSendData(service, CommandFrameBuilder.buildOpenFrame(true));
        // At 4 s the list still holds only the four earlier results; one more second brings a
        // ResponseTimeOut push result.
        idle(4);
        assertEquals(4, broadcasts.size());
        idle(1);
        assertEquals(PushTailGateOpenResult.Status.ResponseTimeOut, ((PushTailGateOpenResult) lastResult()).getPushTailGateOpenResult());
    }

    @Test
    public void theUnitsReportsAreReceivedParsedStoredAndBroadcast() throws Exception {
        // The app's own link stops before this (ConnectTask:28, the hidden name of the
        // Bluetooth service; $3:1625, the hidden GATT UUIDs): the test opens the GATT link to
        // the vehicle itself, with the app's callback, and has the vehicle report its state.
        BleConnectionUtil link = BleConnectionUtil.getInstance(app, service);
        BluetoothGatt gatt = vehicle.getDevice().connectGatt(app, false, BleConnectionUtil.getGattCallback(link));
        BleConnectionUtil.setGatt(link, gatt);
        // The report travels through the app's GATT callback; idling runs the handling it posts to
        // the main looper.
        vehicle.report();
        idle(0);

        // The reported door state is saved in the vehicle-info store, and one ReadCarWhatsNew
        // response is broadcast with the vehicle info, one registered device.
        assertEquals(VehicleInfo.DoorLockState.DoorLock, VehicleInfoReceiveHistoryUtil.getVehicleInfo(app).getDoorLockState());
        assertEquals(Arrays.asList(Const.ResponseType.ReadCarWhatsNew), responseTypes());
        ReadCarWhatsNewResult whatsNew = (ReadCarWhatsNewResult) lastResult();
        assertEquals(VehicleInfo.CountRegisteredDevicesState.One, whatsNew.getVehicleInfo().getCountRegisteredDevicesState());
        // The driving log is stored (the long-term figure is taken from it at once); the log
        // stores share one hidden file and key (VehicleLog1ReceiveHistoryUtil:59,64,79), so the
        // second log then replaces the first there.
        assertEquals(15.3f, VehicleLongTermHistoryUtil.loadHistory(app).get(0).getAverage(), 0.001f);
        // Both figures come from the single stored second log.
        assertEquals(15.4f, VehicleLog2ReceiveHistoryUtil.loadHistory(app).get(0).getFuelData3(), 0.001f);
        assertEquals(17.8f, VehicleLog2ReceiveHistoryUtil.loadHistory(app).get(0).getFuelData11(), 0.001f);
    }
}
