package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.os.Build;

import java.util.Timer;
import java.util.TimerTask;

/**
 * {@link ConnectionWatchDog} watches internal Bluetooth connections and disconnects a
 * connection once it has been open longer than the timeout.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class ConnectionWatchDog {
    private static final String TAG = ConnectionWatchDog.class.getName();

    /**
     * The Timer associated with {@link ConnectionWatchDog}
     */
    private Timer mTimer;

    /**
     * The maximum length in milliseconds of a Bluetooth connection
     */
    private final long mTimeout;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms.
     */
    static final long CONNECTION_TIMEOUT_MILLIS = 60 * 60 * 1000; // 1 hour;
    private static ConnectionWatchDog sInstance;

    /**
     * Constructor with a timeout to control the lifecycle of a {@link ConnectionWatchDog}
     * @param timeout
     *      Timeout parameter that controls the lifecycle of the {@link ConnectionWatchDogTask}
     */
    private ConnectionWatchDog(long timeout) {
        this.mTimeout = timeout;
        // One Timer means a single background thread runs all watchdog tasks one after another. A
        // task that blocks in run() therefore delays every later one.
        this.mTimer = new Timer();
    }

    /**
     * Get a ConnectionWatchDog instance with default timeout
     * @return Instance of a ConnectionWatchDog
     */
    public static ConnectionWatchDog getInstance() {
        // Only one instance exists. The timeout from the first getInstance call is kept, and later
        // calls ignore their argument.
        return getInstance(CONNECTION_TIMEOUT_MILLIS);
    }

    /**
     * Schedules a new TimerTask that disconnects the given {@link BluetoothGatt} after the timeout.
     *
     * @param bluetoothGatt the {@link BluetoothGatt} to watch out on
     * @return the current TimerTask watching the bluetooth connection
     */
    public TimerTask newTask(BluetoothGatt bluetoothGatt) {
        String.format("Started ConnectionWatchDog timer for connection to device (%s).",
                bluetoothGatt.getDevice().getName());
        ConnectionWatchDogTask newTask = new ConnectionWatchDogTask(bluetoothGatt);
        // This is a one-shot schedule: the task fires once, mTimeout ms from now, unless it is
        // cancelled.
        mTimer.schedule(newTask, mTimeout);
        return newTask;
    }

    /**
     * Provides an instance of a {@link ConnectionWatchDog} to control the lifecycle of a particular {@link
     * ConnectionWatchDogTask}
     *
     * @param timeout the timeout in milliseconds, used only when the instance is first created
     * @return a new {@link ConnectionWatchDog} if none has been created yet, otherwise return
     *      a reference to the current instance of a {@link ConnectionWatchDog}
     */
    public synchronized static ConnectionWatchDog getInstance(long timeout) {
        if (sInstance == null) {
            sInstance = new ConnectionWatchDog(timeout);
        }
        return sInstance;
    }

    /**
     * An instance of a connection that has a timeout associated with it
     */
    private static class ConnectionWatchDogTask extends TimerTask {
        private static final String TAG = ConnectionWatchDogTask.class.getName();

        private BluetoothGatt mBluetoothGatt;

        public ConnectionWatchDogTask(BluetoothGatt bluetoothGatt) {
            this.mBluetoothGatt = bluetoothGatt;
        }

        /**
         * Implement the TimerTask state to close this connection if it times out
         */
        @Override
        public void run() {
            String.format("Connection to device (%s) has been open for an hour. Closing connection.",
                    this.mBluetoothGatt.getDevice().getName());
            // The task only disconnects and does not close, so releasing the BluetoothGatt is
            // still left to close().
            mBluetoothGatt.disconnect();
        }
    }
}
