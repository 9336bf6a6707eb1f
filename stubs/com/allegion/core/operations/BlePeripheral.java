package com.allegion.core.operations;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the lock vendor's BLE core (com.allegion.core), which no registry serves: one GATT
 * connection to a lock over Android's BluetoothGatt. It connects (with retries), discovers the
 * services, writes characteristics, turns indications on and off, and tells subclasses through
 * {@link #onServicesDiscovered(int)} and {@link #disconnected()}.
 */
public abstract class BlePeripheral extends BluetoothGattCallback {

    public enum BleState {
        DISCONNECTED,
        CONNECTING,
        GATT_CONNECTED,
        PROCESSING
    }

    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice mDevice;
    private final Context mContext;
    private BluetoothGatt mGatt;
    private volatile BleState mBleState = BleState.DISCONNECTED;
    private int mRetriesLeft;

    protected BlePeripheral(BluetoothDevice device, Context context) {
        mDevice = device;
        mContext = context;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public BluetoothDevice getBleDevice() {
        return mDevice;
    }

    public BleState getBleState() {
        return mBleState;
    }

    public void setBleState(BleState bleState) {
        mBleState = bleState;
    }

    public boolean isConnected() {
        return mGatt != null && (mBleState == BleState.GATT_CONNECTED || mBleState == BleState.PROCESSING);
    }

    /**
     * Connects, trying again up to retries more times while the link cannot be made.
     */
    public void connect(int retries) {
        mRetriesLeft = retries;
        setBleState(BleState.CONNECTING);
        mGatt = mDevice.connectGatt(mContext, false, this);
    }

    /**
     * Drops the link. With reconnect, a new connection is started right away.
     */
    public void disconnect(boolean reconnect) {
        BluetoothGatt gatt = mGatt;
        mGatt = null;
        setBleState(BleState.DISCONNECTED);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        if (reconnect) {
            connect(mRetriesLeft);
        } else {
            disconnected();
        }
    }

    /**
     * Called once the services are discovered.
     */
    protected void onServicesDiscovered(int status) {
    }

    /**
     * Called once the link is gone for good.
     */
    protected void disconnected() {
    }

    protected boolean writeCharacteristic(UUID service, UUID characteristic, byte[] value) {
        BluetoothGattCharacteristic gattCharacteristic = findCharacteristic(service, characteristic);
        if (gattCharacteristic == null) {
            return false;
        }
        gattCharacteristic.setValue(value);
        gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        return mGatt.writeCharacteristic(gattCharacteristic);
    }

    /**
     * Turns indications of the characteristic on or off, locally and in its configuration
     * descriptor. onDescriptorWrite tells when the device took it.
     */
    protected boolean setIndication(UUID service, UUID characteristic, boolean enable) {
        BluetoothGattCharacteristic gattCharacteristic = findCharacteristic(service, characteristic);
        if (gattCharacteristic == null || !mGatt.setCharacteristicNotification(gattCharacteristic, enable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return mGatt.writeDescriptor(descriptor);
    }

    private BluetoothGattCharacteristic findCharacteristic(UUID service, UUID characteristic) {
        BluetoothGatt gatt = mGatt;
        BluetoothGattService gattService = gatt != null ? gatt.getService(service) : null;
        return gattService != null ? gattService.getCharacteristic(characteristic) : null;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (gatt != mGatt) {
            return;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            setBleState(BleState.GATT_CONNECTED);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            boolean wasConnecting = mBleState == BleState.CONNECTING;
            if (wasConnecting && mRetriesLeft > 0) {
                mRetriesLeft--;
                disconnect(true);
            } else {
                disconnect(false);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (gatt != mGatt) {
            return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS) {
            onServicesDiscovered(status);
        } else {
            disconnect(false);
        }
    }
}
