package com.amazon.whisperjoin.provisioning.bluetooth.request.framework;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands.BluetoothCommandProcessor;

import java.util.UUID;

/**
 * Forwards changes of a single characteristic to one listener. Values that fill the maximum notification
 * payload (the MTU less three bytes) are read again through the command processor instead of being delivered as received.
 */
@TargetApi(18)
public class BluetoothGattCharacteristicUpdateListener extends BluetoothGattCallback {
    private static final String TAG = BluetoothGattCharacteristicUpdateListener.class.getName();

    private final UUID mBluetoothGattCharacteristicUUid;
    private final BluetoothCommandProcessor mBluetoothCommandProcessor;
    final CharacteristicListener mCharateristicListener;

    /**
     * The MTU that we've established for this connection.
     */
    private final int mMTU;

    BluetoothGattCharacteristicUpdateListener(int mtu, BluetoothCommandProcessor bluetoothCommandProcessor, UUID characteristicUuid, CharacteristicListener characteristicListener) {
        mMTU = mtu;
        mBluetoothCommandProcessor = bluetoothCommandProcessor;
        mBluetoothGattCharacteristicUUid = characteristicUuid;
        mCharateristicListener = characteristicListener;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        String.format("onCharacteristicChanged  (UUID=%s)", characteristic.getUuid());

        // Notifications for any other characteristic are ignored.
        if(mBluetoothGattCharacteristicUUid.equals(characteristic.getUuid())){
            // If the message fills the maximum notification payload (MTU - 3), we should read the value directly from the
            // characteristic itself, so that we get the larger truncated value, rather than the shorted value
            // returned by the onCharacteristicChanged callback.
            if (characteristic.getValue().length < mMTU - 3) {
                // For example, with an MTU of 23, a 19-byte value is delivered as received, while
                // a value of 20 bytes or more causes a read.
                mCharateristicListener.onCharacteristicUpdated(characteristic.getUuid(), characteristic.getValue());
            } else {
                // get() blocks until the queued read completes. The read's own result arrives
                // through a GATT callback, so the wait runs on a separate thread and not inside
                // this callback.
                new Thread() {
                    public void run() {
                        try {
                            // If the read fails, times out or is interrupted, control goes to the
                            // catch, and the listener is never called for this change.
                            byte[] data = mBluetoothCommandProcessor.readCharacteristic(characteristic).get();
                            mCharateristicListener.onCharacteristicUpdated(characteristic.getUuid(), data);
                        } catch (Exception e) {
                            String message = "Exception caught while reading updated characteristic=" + mBluetoothGattCharacteristicUUid + ", mtu=" + mMTU + ": " + e.getMessage();
                            Log.e(TAG, message, e);
                        }
                    }
                }.start();
            }
        }
    }

    public UUID getGattCharacteristicUUID(){
        return mBluetoothGattCharacteristicUUid;
    }
}
