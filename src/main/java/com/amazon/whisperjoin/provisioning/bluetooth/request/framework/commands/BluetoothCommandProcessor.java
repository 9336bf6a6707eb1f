package com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.amazon.whisperjoin.provisioning.bluetooth.BluetoothGattEventNotifier;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class manages a thread processing Bluetooth commands.
 * This class defends against reentrancy by providing access to
 * Bluetooth APIs through a single-threaded execution environment.
 *
 * Use synchronization primitives such as Futures or Listeners to
 * pass around data, errors, and/or exceptions between threads.
 */
@TargetApi(18)
public class BluetoothCommandProcessor {

    private static final String TAG = BluetoothCommandProcessor.class.getName();
    /**
     * The queue and executor are static, so every processor instance, and therefore every
     * connection, shares one worker thread. Commands run one at a time in submission order.
     */
    private static final BlockingQueue<Runnable> mRunnableQueue = new ArrayBlockingQueue<Runnable>(20);
    /**
     * One command runs while up to 20 wait. A further execute() throws RejectedExecutionException
     * from the enqueuing method, under the default abort policy.
     */
    private static final ThreadPoolExecutor mThreadPoolExecutor = new ThreadPoolExecutor(1,1, 1L, TimeUnit.SECONDS, mRunnableQueue);

    private final BluetoothGatt mBluetoothGatt;
    private final BluetoothGattEventNotifier mBluetoothGattEventNotifier;

    /**
     * Every executor created here receives this gatt handle and notifier, and gets its GATT
     * callbacks through the notifier.
     */
    public BluetoothCommandProcessor(BluetoothGatt bluetoothGatt,
                                     BluetoothGattEventNotifier bluetoothGattEventNotifier){
        mBluetoothGatt = bluetoothGatt;
        mBluetoothGattEventNotifier = bluetoothGattEventNotifier;
    }

    /**
     * Enqueue an asynchronous Bluetooth command.
     *
     * This command will execute on a thread shared by the BluetoothCommandProcessor.
     * @param characteristic The characteristic to read
     * @return A Future encapsulating the value read
     */
    public synchronized Future<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic){
        BluetoothGattCommand<byte[]> bluetoothGattCommand = new BluetoothCharacteristicReadCommand(characteristic);
        BluetoothCommandExecutor bluetoothCommandExecutor = new BluetoothCommandExecutor(mBluetoothGatt, mBluetoothGattEventNotifier, bluetoothGattCommand);
        // The method lock is per instance while the executor is shared, so ordering across
        // instances comes only from the single worker thread.
        mThreadPoolExecutor.execute(bluetoothCommandExecutor);

        // The 5-second limit covers only the GATT step, not time spent waiting in the queue. An
        // unbounded get() can therefore wait behind other commands.
        return bluetoothGattCommand.getResult();
    }

    /**
     * Enqueue an asynchronous Bluetooth command to update the connection priority of the underlying Bluetooth
     * connection.
     * @param newConnectionPriority The new connection priority to request
     */
    public synchronized Future<Integer> requestNewConnectionPriority(int newConnectionPriority) {
        BluetoothGattCommand<Integer> bluetoothGattCommand = new BluetoothChangeConnectionPriorityCommand(newConnectionPriority);
        BluetoothCommandExecutor bluetoothCommandExecutor = new BluetoothCommandExecutor(mBluetoothGatt, mBluetoothGattEventNotifier, bluetoothGattCommand);
        mThreadPoolExecutor.execute(bluetoothCommandExecutor);
        // The future completes with null once the request is initiated, or fails if initiation
        // fails.
        return bluetoothGattCommand.getResult();
    }

    /**
     * Enqueue an asynchronous Bluetooth command to update the MTU used for link-layer communication
     * @param newMtu The new desired MTU.
     * @return A Future encapsulating the actual MTU negotiated for this connection
     */
    public synchronized Future<Integer> requestNewMtu(int newMtu) {
        BluetoothGattCommand<Integer> bluetoothGattCommand = new BluetoothChangeMtuCommand(newMtu);
        BluetoothCommandExecutor bluetoothCommandExecutor = new BluetoothCommandExecutor(mBluetoothGatt, mBluetoothGattEventNotifier, bluetoothGattCommand);
        mThreadPoolExecutor.execute(bluetoothCommandExecutor);
        // The future yields the MTU reported by onMtuChanged.
        return bluetoothGattCommand.getResult();
    }

    /**
     * Enqueue an asynchronous Bluetooth command.
     *
     * This command will execute on a thread shared by the BluetoothCommandProcessor.
     * @param characteristic The characteristic to write
     */
    public synchronized Future<Void> writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        BluetoothGattCommand<Void> bluetoothGattCommand = new BluetoothCharacteristicWriteCommand(characteristic);
        BluetoothCommandExecutor bluetoothCommandExecutor = new BluetoothCommandExecutor(mBluetoothGatt, mBluetoothGattEventNotifier, bluetoothGattCommand);

        mThreadPoolExecutor.execute(bluetoothCommandExecutor);
        return bluetoothGattCommand.getResult();
    }

    /**
     * Enqueue an asynchronous Bluetooth command.
     *
     * This command will execute on a thread shared by the BluetoothCommandProcessor.
     * @param descriptor The descriptor to write
     */
    public synchronized Future<Void> writeDescriptor(BluetoothGattDescriptor descriptor){
        BluetoothGattCommand<Void> bluetoothGattCommand = new BluetoothDescriptorWriteCommand(descriptor);
        BluetoothCommandExecutor bluetoothCommandExecutor = new BluetoothCommandExecutor(mBluetoothGatt, mBluetoothGattEventNotifier, bluetoothGattCommand);
        mThreadPoolExecutor.execute(bluetoothCommandExecutor);
        return bluetoothGattCommand.getResult();
    }
}
