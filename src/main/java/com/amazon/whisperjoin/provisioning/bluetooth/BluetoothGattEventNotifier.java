/*
 * Acts as the one BluetoothGattCallback given to Android and forwards each of seven GATT events,
 * in registration order, to every callback in its list. Every method is synchronized on the
 * notifier, so dispatch, registration and removal exclude one another, and because the lock is
 * reentrant a callback may register or remove others during dispatch on the same thread.
 * Registration skips callbacks already present by equals, and removeBluetoothGattCallbacks empties
 * the list, which BluetoothGattConnection does on close and before each connect.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class will distribute Gatt callbacks to interested parties via de-multiplexing. Only register
 * for events that you are really interested in and remember to remove your callback when you no
 * longer need it to prevent memory leaks.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothGattEventNotifier extends BluetoothGattCallback {
    private static final String TAG = BluetoothGattEventNotifier.class.getName();
    /**
     * Copy-on-write, so each dispatch loop walks the snapshot present when it began; a callback
     * removed or added during an event is affected only from the next event.
     */
    final CopyOnWriteArrayList<BluetoothGattCallback> mBluetoothGattCallbacks;

    public BluetoothGattEventNotifier() {
        this.mBluetoothGattCallbacks = new CopyOnWriteArrayList<>();
    }

    @Override
    public synchronized void onCharacteristicChanged(
            BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        String.format("onCharacteristicChanged. UUID:%s", characteristic.getUuid());
        // Callbacks run in turn on the calling thread; an exception thrown by one ends delivery of
        // that event to those after it.
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onCharacteristicChanged(gatt, characteristic);
        }
    }

    @Override
    public synchronized void onCharacteristicRead(
            BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String.format("onCharacteristicRead. UUID:%s, status=%d", characteristic.getUuid(), status);
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onCharacteristicRead(gatt, characteristic, status);
        }
    }

    @Override
    public synchronized void onCharacteristicWrite(
            BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String.format("onCharacteristicWrite. UUID:%s, status=%d", characteristic.getUuid(), status);
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onCharacteristicWrite(gatt, characteristic, status);
        }
    }

    @Override
    public synchronized void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String.format("onConnectionStateChange. status=%d, newState=%d", status, newState);
        // Forwarded unfiltered; EndpointEventCallbackAdapter drops repeated states itself.
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onConnectionStateChange(gatt, status, newState);
        }
    }

    @Override
    public synchronized void onDescriptorWrite(
            BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String.format("onDescriptorWrite. UUID:%s, status=%d", descriptor.getUuid(), status);
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onDescriptorWrite(gatt, descriptor, status);
        }
    }

    @Override
    public synchronized void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        new StringBuilder().append("onMtuChanged. MTU:").append(mtu).append(", status:").append(status);
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onMtuChanged(gatt, mtu, status);
        }
    }

    @Override
    public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status) {
        String.format("onServicesDiscovered. status=%d", status);
        for (BluetoothGattCallback bluetoothGattCallback : mBluetoothGattCallbacks) {
            bluetoothGattCallback.onServicesDiscovered(gatt, status);
        }
    }

    public synchronized void registerBluetoothGattCallback(BluetoothGattCallback bluetoothGattCallback) {
        String.format(
                "registerBluetoothGattCallback %s", bluetoothGattCallback.getClass().getSimpleName());
        // Duplicates by equals are ignored, so two different EndpointEventCallbackAdapter objects
        // for the same endpoint and callback are registered only once.
        if (!mBluetoothGattCallbacks.contains(bluetoothGattCallback)) {
            mBluetoothGattCallbacks.add(bluetoothGattCallback);
        }
    }

    public synchronized void removeBluetoothGattCallback(
            BluetoothGattCallback bluetoothGattCallback) {
        String.format(
                "removeBluetoothGattCallback %s", bluetoothGattCallback.getClass().getSimpleName());
        // Removes by equals; a callback not in the list leaves it unchanged.
        mBluetoothGattCallbacks.remove(bluetoothGattCallback);
    }

    public synchronized void removeBluetoothGattCallbacks() {
        // Drops every subscriber at once.
        mBluetoothGattCallbacks.clear();
    }
}
