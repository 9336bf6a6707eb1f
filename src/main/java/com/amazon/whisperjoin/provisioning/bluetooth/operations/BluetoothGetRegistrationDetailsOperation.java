/*
 * Fetches the peripheral's registration state over GATT with a single remote request and hands
 * back the decoded RegistrationDetails. Before returning, it inspects the state and tells the
 * setup attempt's registration metrics about failure or success.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.registration.RegistrationDetails;
import com.amazon.whisperjoin.provisioning.registration.operations.GetRegistrationDetailsOperation;
import com.google.common.reflect.TypeToken;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link GetRegistrationDetailsOperation}.
 */
public class BluetoothGetRegistrationDetailsOperation extends BluetoothOperation
        implements GetRegistrationDetailsOperation {

    /**
     * The executor arrives as a parameter, though the only caller supplies the class's own
     * mApiRequestExecutor.
     */
    private RegistrationDetails getRegistrationDetails(final ApiRequestExecutor apiRequestExecutor) {
        // Sends GET_REGISTRATION_DETAILS with the shared empty input and decodes the reply as
        // RegistrationDetails; nothing here catches, so request failures propagate to the caller.
        RegistrationDetails registrationDetails =
                (apiRequestExecutor.execute(
                        OperationConstants.WhisperRemoteOperation.GET_REGISTRATION_DETAILS,
                        OperationConstants.EMPTY_INPUT,
                        new TypeToken<RegistrationDetails>(){}));

        // The state is sorted three ways: a negative value reports a failure carrying the whole
        // details, exactly 2 reports success, and anything else, such as 0, 1 or 3, reports
        // nothing. Example: state -4 triggers onRegistrationFailure.
        if (registrationDetails.getState() < 0) {
            mSetupAttemptMetrics.internalMetrics.registrationMetrics
                    .onRegistrationFailure(registrationDetails);
        } else if (registrationDetails.getState().equals(2)) {
            mSetupAttemptMetrics.internalMetrics.registrationMetrics
                    .onRegistrationSuccess();
        }

        // The details are returned whatever the state, so the caller also sees failed or
        // unfinished registrations.
        return registrationDetails;
    }

    @Override
    public Future<RegistrationDetails> execute(final Void input) {
        return submit(new Callable<RegistrationDetails>() {
            @Override
            public RegistrationDetails call() throws Exception {
                // Hands the executor to the helper and returns its details as the callable's
                // result.
                return getRegistrationDetails(mApiRequestExecutor);
            }
        });
    }

    /**
     * @param bluetoothGattServiceHelper Bluetooth helper for constructing the requests.
     * @param apiRequestExecutor The executor that will build and execute
     * {@link ApiRequest ApiRequests}
     * @param executorService The executor used to schedule the callables
     * @param setupAttemptMetrics The metrics recorder for this setup attempt
     */
    public BluetoothGetRegistrationDetailsOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                                    final ApiRequestExecutor apiRequestExecutor,
                                                    final ExecutorService executorService,
                                                    final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothGetRegistrationDetailsOperation", setupAttemptMetrics);
    }
}
