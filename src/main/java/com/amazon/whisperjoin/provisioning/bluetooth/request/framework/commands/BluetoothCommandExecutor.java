/*
 * Runs one GATT command on the calling thread and turns the asynchronous Bluetooth callback that
 * answers it into the command's result. run registers this object with the event notifier before
 * executing the command, so an early callback can still be seen. It then waits up to five seconds
 * on a one-shot latch that the matching callback counts down, and removes the callback again in
 * finally. Read, write and descriptor callbacks are matched by the command's target UUID, MTU
 * changes by the command's type, and status and payload checks choose between onComplete and
 * onFailure.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.amazon.whisperjoin.provisioning.bluetooth.BluetoothGattEventNotifier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@TargetApi(18)
public class BluetoothCommandExecutor extends BluetoothGattCallback implements Runnable {

    private static final String TAG = BluetoothCommandExecutor.class.getName();

    /**
     * Counted down once by the callback that matches the command, releasing the wait in run.
     */
    private final CountDownLatch mCommandTerminatedCountdownLatch = new CountDownLatch(1);

    private final BluetoothGatt mBluetoothGatt;
    private BluetoothGattEventNotifier mBluetoothGattEventNotifier;
    private final BluetoothGattCommand mGattCommand;

    public BluetoothCommandExecutor(BluetoothGatt bluetoothGatt,
                                    BluetoothGattEventNotifier bluetoothGattEventNotifier,
                                    BluetoothGattCommand bluetoothGattCommand) {
        mBluetoothGatt = bluetoothGatt;
        mBluetoothGattEventNotifier = bluetoothGattEventNotifier;
        mGattCommand = bluetoothGattCommand;
    }

    @Override
    public synchronized void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic targetCharacteristic,
                                     int status) {
        // Reads of other characteristics are ignored; only the command's own target UUID settles
        // its result.
        if (mGattCommand.getTargetUuid().equals(targetCharacteristic.getUuid())) {
            setFutureForCurrentCommand(status, targetCharacteristic.getValue());
            mCommandTerminatedCountdownLatch.countDown();
        }
    }

    @Override
    public synchronized void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic targetCharacteristic,
                                      int status) {
        if (mGattCommand.getTargetUuid().equals(targetCharacteristic.getUuid())) {
            setFutureForCurrentCommand(status);
            mCommandTerminatedCountdownLatch.countDown();
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt,
                                  BluetoothGattDescriptor descriptor,
                                  int status) {
        if (mGattCommand.getTargetUuid().equals(descriptor.getUuid())) {
            setFutureForCurrentCommand(status);
            mCommandTerminatedCountdownLatch.countDown();
        }
    }

    @Override
    public void onMtuChanged (BluetoothGatt gatt, int mtu, int status) {
        // MTU callbacks carry no UUID, so the command's type alone decides whether this executor
        // owns the event.
        if (mGattCommand instanceof BluetoothChangeMtuCommand) {
            setFutureForCurrentCommand(status, mtu);
            mCommandTerminatedCountdownLatch.countDown();
        }
    }

    @Override
    public void run() {
        try {
            mBluetoothGattEventNotifier.registerBluetoothGattCallback(this);
            boolean initiatedSuccessfully = mGattCommand.execute(mBluetoothGatt);
            // After a failed start the wait below still runs; a second onFailure from the timeout
            // leaves the already failed future unchanged.
            if(!initiatedSuccessfully){
                mGattCommand.onFailure(new RuntimeException(String.format("Failed to initiate BluetoothGattCommand command. UUID=%s", mGattCommand.getTargetUuid())));
            }

            // Connection priority changes have no completion callback, so they are treated as done right away.
            if (mGattCommand instanceof BluetoothChangeConnectionPriorityCommand) {
                setFutureForCurrentCommand(BluetoothGatt.GATT_SUCCESS);
            } else if(!mCommandTerminatedCountdownLatch.await(5000L, TimeUnit.MILLISECONDS)) {
                mGattCommand.onFailure(new RuntimeException(String.format("Timed out executing GATT command. UUID=%s", mGattCommand.getTargetUuid())));
            }
        } catch (InterruptedException e){
            mGattCommand.onFailure(e);
        } finally {
            // Removal runs on success, timeout and interruption alike.
            mBluetoothGattEventNotifier.removeBluetoothGattCallback(this);
        }

    }

    /**
     * Used for writes, descriptor writes and the priority command, which carry no payload; null
     * passes the length check.
     */
    private void setFutureForCurrentCommand(int status) {
        setFutureForCurrentCommand(status, null);
    }

    protected void setFutureForCurrentCommand(int status, byte[] data) {
        // Completes only on GATT_SUCCESS with no data or at most 512 bytes; for example, a
        // successful 513-byte read fails with the length message, while a 512-byte one completes.
        if ((status == BluetoothGatt.GATT_SUCCESS) && ((data == null) || (data.length <= 512))) {
            mGattCommand.onComplete(data);
        } else {
            if ((data != null) && (data.length > 512)) {
                mGattCommand.onFailure(new RuntimeException(String.format("Received data length was greater than 512 bytes. UUID=%s, status=%d", mGattCommand.getTargetUuid(), status)));
            } else {
                mGattCommand.onFailure(new RuntimeException(String.format("Failed to execute GATT command. UUID=%s, status=%d", mGattCommand.getTargetUuid(), status)));
            }
        }
    }

    /**
     * Chosen for the MTU callback because the value is an int; on success the reported MTU becomes
     * the result.
     */
    protected void setFutureForCurrentCommand(int status, int newMtu) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mGattCommand.onComplete(newMtu);
        } else {
            mGattCommand.onFailure(new RuntimeException("Failed to execute gatt command."));
        }
    }

}
