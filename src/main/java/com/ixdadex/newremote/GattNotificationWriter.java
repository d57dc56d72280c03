package com.ixdadex.newremote;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

/**
 * Writes to the unit's GATT service: command frames to its write characteristic, and the
 * client configuration that turns on the notifications of its notify characteristic. The
 * service, characteristic and descriptor are named by their UUID strings.
 */
public class GattNotificationWriter {

    private static final String TAG = "GattNotificationWriter";

    public void enableNotification(BluetoothGatt gatt, String serviceUuid, String charUuid, String descriptorUuid,
                                   byte[] value) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, serviceUuid, charUuid);
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(descriptorUuid));
        descriptor.setValue(value);
        gatt.writeDescriptor(descriptor);
    }

    /** Writes a frame without waiting for the unit's write response. */
    public void writeCommand(BluetoothGatt gatt, String serviceUuid, String charUuid, byte[] data) {
        writeCommandWithResponse(gatt, serviceUuid, charUuid, data, false);
    }

    public void writeCommandWithResponse(BluetoothGatt gatt, String serviceUuid, String charUuid, byte[] data,
                                         boolean withResponse) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, serviceUuid, charUuid);
        characteristic.setWriteType(withResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(data);
        if (!gatt.writeCharacteristic(characteristic)) {
            TextLogger.logError(TAG, "write refused");
        }
    }

    private static BluetoothGattCharacteristic getCharacteristic(BluetoothGatt gatt, String serviceUuid, String charUuid) {
        return gatt.getService(UUID.fromString(serviceUuid)).getCharacteristic(UUID.fromString(charUuid));
    }
}
