/*
 * Stand-in for the vehicle's unit (a device): a Bluetooth LE peer
 * plugged into Robolectric's Bluetooth shadows, for the tests and the start runner. It advertises
 * the scan record PacketMatcher accepts, accepts bonding (and sends the bond broadcast the
 * system would), serves a GATT service with a write and a notify characteristic, and answers
 * each frame the app writes with the frame the app's parser expects for that command, computed
 * from the request and the vehicle's state below (frames as ByteEncoder lays them out: 20 bytes,
 * [1] the code, [2..] the payload, encrypted with AES-128-CBC and PKCS#7 once a key is
 * registered). The unit's GATT UUIDs are hidden in the app; the ones here are its own.
 *
 * Entry points: attach(app) puts the vehicle in the app's Bluetooth; registerBleService(app) is
 * the host's part of binding (BleService's binder for bindService); bind(app) then has the app bind
 * it (NewRemoteApplication.bindBleService) and returns the IBleAidlInterface it holds.
 */
package vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.service.BleService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class Vehicle {
    public static final String ADDRESS = "00:11:22:33:AA:BB";
    /** The service UUID it advertises, in the byte order of the advertisement. */
    static final byte[] ADVERTISED_UUID = {0x2a, (byte) 0xf0, 0x60, 0x5b, 0x01, 0x6d, 0x35, 0x5f,
            (byte) 0xa5, 0x34, (byte) 0xc9, (byte) 0xc8, (byte) 0xfb, 0x73, (byte) 0xbc, (byte) 0x96};
    static final UUID SERVICE = UUID.fromString("2af0605b-016d-355f-a534-c9c8fb73bc96");
    static final UUID WRITE = UUID.fromString("2af06001-016d-355f-a534-c9c8fb73bc96");
    static final UUID NOTIFY = UUID.fromString("2af06002-016d-355f-a534-c9c8fb73bc96");
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // The vehicle's state: states are the numbers of the app's VehicleInfo / LogInfo1 enums.
    public String pin = "1234";
    public int etgActuation = 1;
    public int registeredDevices = 1;
    public int connectedDevice = 1;
    public int etgCoding = 2;
    public int headLampCoding = 2;
    public int doorLock = 1;
    public int openingAngle = 3;
    public int tailGateMotion;
    public int reservation;
    public boolean hazard = true;
    public boolean headLamp;
    public boolean paired;
    /** Fuel figures in tenths, as the log frames carry them. */
    public int averageFuelManual = 153;
    public int averageFuelAuto = 148;
    public int cruisingRange = 420;
    public int driveScore = 4;
    /** The key the app registered (null: frames in clear). */
    public byte[] key;
    /** The frames the app wrote, decrypted. */
    public final List<byte[]> received = new ArrayList<>();

    private final Application app;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private byte[] pendingKey;

    private Vehicle(Application app) {
        this.app = app;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName("vehicle");
        shadowDevice.setCreatedBond(true);
        shadowDevice.setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(BluetoothGatt newGatt) {
                serve(newGatt);
            }
        });
        ScanRecord record = ScanRecord.parseFromBytes(advertisement());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, record, -50, System.nanoTime()));
    }

    /** Puts a vehicle in reach of the app's Bluetooth (adapter on, permissions granted). */
    public static Vehicle attach(Application app) {
        return new Vehicle(app);
    }

    /** The host's part of binding: BleService runs and its binder answers bindService. */
    public static BleService registerBleService(Application app) {
        BleService service = Robolectric.setupService(BleService.class);
        Intent intent = new Intent(IBleAidlInterface.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                service.onBind(intent));
        return service;
    }

    /** Has the app bind BleService (registered first) as it does at its start; returns what it bound. */
    public static IBleAidlInterface bind(NewRemoteApplication app) {
        app.bindBleService();
        shadowOf(Looper.getMainLooper()).idle();
        return app.getBleService();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** Flags, then one complete list of 128-bit service UUIDs holding ours; zero padded. */
    static byte[] advertisement() {
        byte[] record = new byte[62];
        record[0] = 0x02;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = 0x11;
        record[4] = 0x07;
        System.arraycopy(ADVERTISED_UUID, 0, record, 5, 16);
        return record;
    }

    // GATT

    private void serve(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifyCharacteristic = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notifyCharacteristic);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notifyCharacteristic);
        appCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Link());
    }

    /** Sits between the app's GATT callback and the shadow: sees what the app does, answers. */
    class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            int bondBefore = device.getBondState();
            appCallback.onConnectionStateChange(g, status, newState);
            if (bondBefore != BluetoothDevice.BOND_BONDED && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                Intent bonded = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                bonded.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
                bonded.putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED);
                bonded.putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, bondBefore);
                app.sendBroadcast(bonded);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            appCallback.onDescriptorWrite(g, descriptor, status);
            if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue())) {
                report();
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            appCallback.onDescriptorRead(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] frame = characteristic.getValue();
            appCallback.onCharacteristicWrite(g, characteristic, status);
            notifyLater(answer(frame));
        }
    }

    /** Sends the unit's unsolicited frames to the connected app: vehicle info and both logs. */
    public void report() {
        notifyLater(vehicleInfo(0x11));
        notifyLater(logInfo1());
        notifyLater(logInfo2());
    }

    private void notifyLater(final byte[] plainFrames) {
        if (plainFrames == null) {
            return;
        }
        final byte[] sent = encryptFrames(plainFrames);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < sent.length; i += 20) {
                    byte[] packet = Arrays.copyOfRange(sent, i, i + 20);
                    notifyCharacteristic.setValue(packet);
                    appCallback.onCharacteristicChanged(gatt, notifyCharacteristic, packet);
                }
            }
        });
    }

    // The unit's protocol

    /** The reply to a frame the app wrote (one or two 20-byte frames, in clear), or null. */
    public byte[] answer(byte[] written) {
        byte[] frame = crypt(false, written);
        received.add(frame);
        int code = frame[1];
        int arg = frame[2];
        switch (code) {
            case 0x01: {
                // Registration, once paired: the key goes out under the old key, then it is the key.
                if (!paired) {
                    return null;
                }
                byte[] newKey = new byte[16];
                new SecureRandom().nextBytes(newKey);
                byte[] reply = new byte[40];
                System.arraycopy(frame(0x01, Arrays.copyOf(newKey, 14)), 0, reply, 0, 20);
                System.arraycopy(frame(0x01, Arrays.copyOfRange(newKey, 14, 16)), 0, reply, 20, 20);
                pendingKey = newKey;
                return reply;
            }
            case 0x02: {
                String given = new String(frame, 2, 14, StandardCharsets.US_ASCII).trim();
                paired = given.equals(pin);
                return reply(code, paired ? 0 : 1);
            }
            case 0x03:
                if (paired && registeredDevices < 2) {
                    registeredDevices++;
                }
                return reply(code, paired ? 0 : 1);
            case 0x04:
                connectedDevice = 0;
                return reply(code, 0);
            case 0x05:
                paired = false;
                registeredDevices = Math.max(0, registeredDevices - 1);
                return reply(code, 0);
            case 0x11:
                return vehicleInfo(code);
            case 0x14:
                if (arg == openingAngle) {
                    return reply(code, 2);
                }
                boolean valid = arg >= 1 && arg <= 5;
                if (valid) {
                    openingAngle = arg;
                }
                return reply(code, valid ? 0 : 1);
            case 0x15:
            case 0x16:
                // Pressed: the gate moves (opening +1, closing -1) while the doors are unlocked.
                if (arg == 0) {
                    tailGateMotion = 0;
                    return reply(code, 0);
                }
                tailGateMotion = doorLock == 2 ? (code == 0x15 ? 1 : -1) : 0;
                return reply(code, tailGateMotion != 0 ? 0 : 1);
            case 0x17:
                hazard = false;
                return reply(code, 0);
            case 0x18:
                doorLock = 1;
                return reply(code, 0);
            case 0x19:
                headLamp = headLampCoding == 2;
                return reply(code, headLamp ? 0 : 1);
            case 0x22:
                // The step before a press: the unit gets ready for it and unlocks the doors.
                doorLock = 2;
                return reply(code, 0);
            case 0x23:
            case 0x24:
                reservation = code;
                return reply(code, 0);
            case 0x25: {
                int had = reservation;
                reservation = 0;
                return reply(code, had != 0 ? 0 : 1);
            }
            default:
                return null;
        }
    }

    private byte[] reply(int code, int answer) {
        return frame(code, new byte[] {(byte) answer});
    }

    byte[] vehicleInfo(int code) {
        return frame(code, new byte[] {(byte) etgActuation, (byte) registeredDevices, (byte) connectedDevice,
                (byte) etgCoding, (byte) headLampCoding, (byte) doorLock});
    }

    byte[] logInfo1() {
        return frame(0x12, new byte[] {1, (byte) averageFuelManual, (byte) (averageFuelManual >> 8),
                (byte) averageFuelAuto, (byte) (averageFuelAuto >> 8), 1, (byte) cruisingRange, (byte) (cruisingRange >> 8),
                1, 1, (byte) driveScore});
    }

    /** Eleven fuel values (tenths, 11 bits, little-endian): seven in the first frame, four in the second. */
    byte[] logInfo2() {
        byte[] first = new byte[14];
        byte[] second = new byte[14];
        for (int n = 0; n < 11; n++) {
            int value = averageFuelAuto + n * 3;
            byte[] part = n < 7 ? first : second;
            int at = n < 7 ? n * 2 : (n - 7) * 2;
            part[at] = (byte) value;
            part[at + 1] = (byte) ((value >> 8) & 0x07);
        }
        byte[] frames = new byte[40];
        System.arraycopy(frame(0x13, first), 0, frames, 0, 20);
        System.arraycopy(frame(0x13, second), 0, frames, 20, 20);
        return frames;
    }

    private static byte[] frame(int code, byte[] payload) {
        byte[] frame = new byte[20];
        frame[0] = 0x11;
        frame[1] = (byte) code;
        System.arraycopy(payload, 0, frame, 2, Math.min(payload.length, 14));
        return frame;
    }

    private byte[] encryptFrames(byte[] plainFrames) {
        byte[] sent = new byte[plainFrames.length];
        for (int i = 0; i < plainFrames.length; i += 20) {
            System.arraycopy(crypt(true, Arrays.copyOfRange(plainFrames, i, i + 20)), 0, sent, i, 20);
        }
        if (pendingKey != null) {
            key = pendingKey;
            pendingKey = null;
        }
        return sent;
    }

    /** The payload [2..15] in clear, or [2..17] in AES-128-CBC (PKCS#7, zero IV) under the key. */
    byte[] crypt(boolean encrypt, byte[] frame) {
        byte[] out = frame.clone();
        if (key == null) {
            return out;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(new byte[16]));
            byte[] done = cipher.doFinal(frame, 2, encrypt ? 14 : 16);
            Arrays.fill(out, 2, 18, (byte) 0);
            System.arraycopy(done, 0, out, 2, done.length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
