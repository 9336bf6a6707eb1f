package com.amazon.whisperjoin.provisioning.bluetooth.request.framework;

import android.bluetooth.BluetoothGattService;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.google.common.reflect.TypeToken;

import java.util.UUID;

/**
 * Access to one connected peripheral's GATT: services, typed and raw characteristic reads and
 * writes, per-characteristic listeners, MTU and connection priority.
 */
public interface BluetoothGattServiceHelper {

    /**
     * Add a GATT service to the list of services to be provided by this Bluetooth Peripheral
     */
    void addService(BluetoothGattService bluetoothGattService);


    /**
     * Read a characteristic and deserialize into a validatable object.
     */
    <T extends Validatable> T readCharacteristic(UUID characteristicUuid, TypeToken<T> responseClass);

    /**
     * Write bytes to the provided characteristic.
     *
     * @param characteristicUUID The UUID of the characteristic to write bytes to
     * @param responseObject        The value to be written to the characteristic.
     */
    void writeCharacteristic(UUID characteristicUUID, Object responseObject);

    /**
     * Raw-byte counterpart of writeCharacteristic(UUID, Object).
     */
    void writeCharacteristicSerialized(UUID characteristicUUID, byte[] bytes);

    /**
     * Raw-byte counterpart of readCharacteristic. It returns bytes rather than a Validatable.
     */
    byte[] readCharacteristicSerialized(UUID characteristicUuid);

    /**
     * Register to receive updates on Updates to the given Characteristic
     * @param uuid The UUID of the characteristic that you want to receive update callbacks for
     * @param characteristicListener The BluetoothGattCharacteristicUpdateListener callback object.
     */
    void registerCharacteristicListener(UUID uuid, CharacteristicListener characteristicListener);

    /**
     * Register to receive updates on Updates to the given Characteristic
     * @param uuid The UUID of the characteristic that you want to receive update callbacks for
     * @param characteristicListener The BluetoothGattCharacteristicUpdateListener callback object.
     */
    void registerCharacteristicListenerWithHandle(UUID uuid, CharacteristicListener characteristicListener, Object key);

    /**
     * Unregister a characteristic listener created via a call to registerCharacteristicListener()
     * @param characteristicListener The characteristic listener to deregister. The same object provided to
     *                               registerCharacteristicListener.
     */
    void deregisterCharacteristicListener(CharacteristicListener characteristicListener);

    /**
     * Deregisters the listener registered under this key through
     * registerCharacteristicListenerWithHandle. Use it when the caller keeps the key rather than
     * the listener object.
     */
    void deregisterCharacteristicListenerHandle(Object key);

    /**
     * Check if the given characteristic is supported by the connected bluetooth device.
     * @param uuid The UUID of the characteristic that you want to verify the device supports.  Depending
     *             on the device's implementation, certain characteristics may not be supported.
     * @return True if the connected device supports the characteristic.  False, otherwise.
     */
    boolean characteristicIsSupported(UUID uuid);

    /**
     * Read the device name, as reported by the gatt server.
     */
    String getDeviceName();

    /**
     * @param newMtu The desired MTU
     * @return The actual MTU that will be use for this connection.  Note: If a higher MTU was requested
     *            than is supported, this will not match the value of newMtu.
     */
    int updateMtu(int newMtu);

    /**
     * Unlike updateMtu, this returns nothing, so the caller learns nothing about the outcome.
     */
    void updateConnectionPriority(int newConnectionPriority);

}
