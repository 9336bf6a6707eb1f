package com.amazon.whisperjoin.provisioning.bluetooth.request.framework;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.RequestFailedException;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestConfig;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestStatus;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.JsonSerializer;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants.WhisperRemoteOperation;
import com.google.common.base.Charsets;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Helper class for running api calls.
 */
public class ApiRequestExecutor {
    /**
     * Each remote operation writes its input characteristic and waits for a JSON status on its
     * status characteristic. When an output type is requested, it then reads the output
     * characteristic.
     */
    private static final String TAG = ApiRequestExecutor.class.getName();
    private BluetoothGattServiceHelper mBluetoothGattServiceHelper;
    private final JsonSerializer mJsonSerializer;

    /**
     * Constructor for api request executor.
     */
    public ApiRequestExecutor(BluetoothGattServiceHelper bluetoothGattServiceHelper) {
        this(bluetoothGattServiceHelper, new JsonSerializer());
    }

    /**
     * Constructor for api request executor.
     */
    public ApiRequestExecutor(
            BluetoothGattServiceHelper bluetoothGattServiceHelper,
            JsonSerializer jsonSerializer) {
        mBluetoothGattServiceHelper = bluetoothGattServiceHelper;
        mJsonSerializer = jsonSerializer;
    }

    /**
     * Execute request for apis without return type or param.
     *
     * @param remoteOperation The remote operation to execute.
     * @throws RequestFailedException Timeout, failed status code, or some other error
     *                                occurred while processing the request.
     */
    public void execute(
            WhisperRemoteOperation remoteOperation) {
        // Operations without input still write EMPTY_INPUT. The null output type makes the call
        // return null without reading.
        execute(remoteOperation, OperationConstants.EMPTY_INPUT, null);
    }

    /**
     * Execute request for apis with input but no return type.
     *
     * @param input          java object that will be converted to a json string
     *                       and written to the input characteristic.
     * @param remoteOperation The remote operation to execute.
     * @throws RequestFailedException Timeout, failed status code, or some other error
     *                                occurred while processing the request.
     */
    public void execute(
            final Object input,
            final WhisperRemoteOperation remoteOperation) {
        execute(remoteOperation, input, null);
    }

    /**
     * Execute request for api with param and return type.
     *
     * @param input java object that will be converted to a json string
     *              and written to the input characteristic.
     * @param remoteOperation The remote operation to execute.
     * @param outputType The expected response type from operation execution.
     * @param <T>    the type of objects the response should be serialized into.
     * @return The updated pojo.
     * @throws RequestFailedException Timeout, failed status code, or some other error
     *                                occurred while processing the request.
     */
    public <T extends Validatable> T execute(
            WhisperRemoteOperation remoteOperation,
            final Object input,
            TypeToken<T> outputType) {
        // Each call gets a new listener, so it waits only on its own status response.
        return execute(remoteOperation,
                input,
                outputType,
                new SingleResponseCharacteristicListener());
    }

    <T extends Validatable> T execute(
            WhisperRemoteOperation remoteOperation,
            final Object input,
            TypeToken<T> outputType,
            SingleResponseCharacteristicListener singleResponseCharacteristicListener) {
        // An operation absent from REMOTE_OPERATION_MAP yields null here and fails with
        // NullPointerException at the first field access.
        final ApiRequestConfig apiRequestConfig = OperationConstants
                .REMOTE_OPERATION_MAP
                .get(remoteOperation);

        try {
            // The status listener is registered before the input is written, so a status sent in
            // reply to the write cannot arrive before anything is listening.
            mBluetoothGattServiceHelper.registerCharacteristicListener(
                    apiRequestConfig.outputStatusCharacteristic,
                    singleResponseCharacteristicListener);

            if (input instanceof String) {
                // If the input is a string, we don't want to serialize that.
                mBluetoothGattServiceHelper.writeCharacteristicSerialized(
                        apiRequestConfig.inputCharacteristic,
                        ((String) input).getBytes(Charsets.UTF_8));
            } else {
                // Write the input to the input characteristic.
                mBluetoothGattServiceHelper.writeCharacteristic(
                        apiRequestConfig.inputCharacteristic,
                        input);
            }

            // Assert that the request was executed successfully.
            assertSuccessResponse(singleResponseCharacteristicListener, apiRequestConfig.mTimeoutMillis);

            // Get the output.
            final UUID outputCharaceristic = apiRequestConfig.outputDataCharacteristic;
            // Output is read only when the operation defines an output characteristic and the
            // caller supplied a type. Otherwise the status alone decides the result and null is
            // returned.
            if (outputCharaceristic != null && outputType != null) {
                return mBluetoothGattServiceHelper.readCharacteristic(outputCharaceristic, outputType);
            } else {
                return null;
            }
        } finally {
            // Deregistering in finally removes the listener after success, a failed status or a
            // timeout alike.
            if (singleResponseCharacteristicListener != null) {
                mBluetoothGattServiceHelper.deregisterCharacteristicListener(singleResponseCharacteristicListener);
            }
        }
    }

    /**
     * Blocks up to timeoutMillis for the status. A timeout, an interruption or a listener failure
     * becomes a RequestFailedException.
     */
    private void assertSuccessResponse(SingleResponseCharacteristicListener singleResponseCharacteristicListener, long timeoutMillis) {
        try {
            byte[] outputResponse = singleResponseCharacteristicListener.getResult(timeoutMillis);
            ApiRequestStatus apiRequestStatus =
                    mJsonSerializer.deserialize(outputResponse, new TypeToken<ApiRequestStatus>() {
                    });
            // 0 is the only success code. The thrown exception keeps the whole status object along
            // with its code and message.
            if (apiRequestStatus.status != 0) {
                String.format("Request failed. Request status not success %s", new Gson().toJson(apiRequestStatus));
                throw new RequestFailedException(String.format("Async Request failed. StatusCode(%d), Message(%s)",
                        apiRequestStatus.status,
                        apiRequestStatus.msg),
                        apiRequestStatus);
            }
        } catch (TimeoutException ex) {
            throw new RequestFailedException(ex);
        } catch (InterruptedException ex) {
            throw new RequestFailedException(ex);
        } catch (ExecutionException ex) {
            throw new RequestFailedException(ex);
        }
    }

    public BluetoothGattServiceHelper getBluetoothGattServiceHelper() {
        return mBluetoothGattServiceHelper;
    }
}
