/*
 * Turns notifications from one remote characteristic into typed callbacks on a given Handler.
 * Calling execute registers a listener with the GATT helper, using the caller's listener as the
 * handle. Each update's bytes are parsed from JSON using the subclass's type token. The result is
 * then posted to the Handler, where the subclass's executeListener hands it to the caller's
 * listener. Subclasses choose the characteristic, the payload type and how the listener is
 * invoked.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import android.os.Handler;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.CharacteristicListener;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.JsonSerializer;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.google.common.base.Charsets;
import com.google.common.reflect.TypeToken;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * TListener is the caller's callback type; TDataType is the payload parsed from each notification
 * and must be Validatable to go through JsonSerializer.
 */
abstract class BluetoothStateChangeListener<TListener, TDataType extends Validatable>
        extends BluetoothOperation {
    private static final String TAG =
            BluetoothStateChangeListener.class.getName();

    /**
     * Thread on which every executeListener call runs; the constructor rejects null so that
     * posting can never fail on a missing handler.
     */
    private final Handler mHandler;

    /**
     * Constructor.
     *
     * @param bluetoothGattServiceHelper
     * @param apiRequestExecutor
     * @param executorService
     * @param handler
     * @param operationName
     */
    BluetoothStateChangeListener(
            final BluetoothGattServiceHelper bluetoothGattServiceHelper,
            final ApiRequestExecutor apiRequestExecutor,
            final ExecutorService executorService,
            final Handler handler,
            final String operationName,
            final WhisperJoinSetupAttemptMetrics metrics) {
        super(bluetoothGattServiceHelper,
                apiRequestExecutor,
                executorService,
                operationName,
                metrics);

        if (handler == null) {
            throw new IllegalArgumentException("Handler Required");
        }
        mHandler = handler;
    }

    abstract UUID getCharacteristicID();

    abstract TypeToken<TDataType> getDataTypeToken();

    abstract void executeListener(final TListener listener,
                                  final TDataType data);

    /**
     * Returns Void only so that it can be the body of the Callable built in execute.
     */
    private Void registerListener(final TListener listener) {
        final CharacteristicListener characteristicListener = new CharacteristicListener() {
            @Override
            public void onCharacteristicUpdated(final UUID characteristic, final byte[] data) {
                final TDataType typedData = new JsonSerializer().deserialize(
                        data,
                        getDataTypeToken());
                executeCallback(listener, typedData);
            }
        };

        // The caller's listener doubles as the handle, and the helper first deregisters whatever
        // is stored under that handle. Calling execute twice with the same listener therefore
        // replaces the earlier subscription instead of adding a second one. Registration also
        // writes the notification descriptor and blocks for up to 5 seconds.
        mBluetoothGattServiceHelper.registerCharacteristicListenerWithHandle(
                getCharacteristicID(),
                characteristicListener,
                listener);

        return null;
    }

    private void executeCallback(final TListener listener, final TDataType data) {
        // Parsing runs on the thread that delivered the update; only the listener call is moved
        // onto the handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                executeListener(listener, data);
            }
        });
    }

    /**
     * Execute the operation against the remote device.
     *
     * @param listener
     * @return a wrapped future that will execute the remote operation.
     */
    public Future<Void> execute(final TListener listener) {
        // Registration runs inside the submitted task, so the returned future finishes once the
        // subscription is in place, not when data arrives.
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return registerListener(listener);
            }
        });
    }
}
