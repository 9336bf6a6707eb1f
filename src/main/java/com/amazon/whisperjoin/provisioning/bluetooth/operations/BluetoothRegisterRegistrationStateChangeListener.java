/*
 * Adapts RegistrationDetails notifications from the peripheral's registration-state characteristic
 * to a RegistrationStateChangeListener. The generic base class drives the subscription. This
 * subclass supplies the characteristic UUID, a TypeToken for decoding, and executeListener, which
 * updates registration metrics before forwarding each update to the listener.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import android.os.Handler;
import android.os.Looper;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.registration.RegistrationDetails;
import com.amazon.whisperjoin.provisioning.registration.RegistrationStateChangeListener;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterRegistrationStateChangeListener;
import com.google.common.reflect.TypeToken;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

public class BluetoothRegisterRegistrationStateChangeListener extends BluetoothStateChangeListener<RegistrationStateChangeListener, RegistrationDetails> implements RegisterRegistrationStateChangeListener {
    private static final String TAG = BluetoothRegisterRegistrationStateChangeListener.class.getName();

    /**
     * State 2 records a registration success, any negative state records a failure with the
     * details attached, and other states record nothing. The listener is called after the metric
     * step in all three cases, so a metric call that throws would keep the listener from being
     * notified.
     */
    @Override
    void executeListener(RegistrationStateChangeListener listener, RegistrationDetails data) {
        if (data.getState() == 2) {
            mSetupAttemptMetrics.internalMetrics.registrationMetrics.onRegistrationSuccess();
        } else if (data.getState()<0) {
            mSetupAttemptMetrics.internalMetrics.registrationMetrics.onRegistrationFailure(data);
        }
        listener.onStateChanged(data);
    }

    public BluetoothRegisterRegistrationStateChangeListener(BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                            ApiRequestExecutor bluetoothApiRequestExecutor,
                                                            ExecutorService executorService,
                                                            WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        // Builds a Handler on the main thread's Looper and gives it to the base, along with the
        // other dependencies and a fixed operation name.
        super(bluetoothGattServiceHelper, bluetoothApiRequestExecutor, executorService, new Handler(Looper.getMainLooper()),
                "BluetoothRegisterRegistrationStateListenerOperation", setupAttemptMetrics);
    }

    /**
     * Names the characteristic this listener is registered against.
     */
    @Override
    public UUID getCharacteristicID() {
        return BluetoothConstants.REGISTRATION_STATE_UUID;
    }

    /**
     * The anonymous subclass lets TypeToken keep RegistrationDetails as its runtime type for
     * decoding.
     */
    @Override
    TypeToken<RegistrationDetails> getDataTypeToken() {
        return new TypeToken<RegistrationDetails>() {};
    }
}
