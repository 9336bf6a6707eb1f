/*
 * Collects a peripheral's identity over GATT: five string characteristics are read one after
 * another, decoded as UTF-8, bundled into DeviceDetails and returned as the callable's result.
 * Along the way the serial number, model number and firmware revision are reported to the setup
 * attempt's device metrics.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.operations;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.identity.DeviceDetails;
import com.amazon.whisperjoin.provisioning.identity.operations.GetDeviceDetailsOperation;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.google.common.base.Charsets;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * GATT Bluetooth specific implementation of {@link GetDeviceDetailsOperation}.
 */
public class BluetoothGetDeviceDetailsOperation extends BluetoothOperation
        implements GetDeviceDetailsOperation {

    /**
     * Reads run strictly in sequence; if any read throws, the exception leaves the method before
     * any metric is reported and no DeviceDetails is built.
     */
    private DeviceDetails getDeviceDetails() {
        // Each raw value becomes a string with its bytes taken as UTF-8, so the peripheral must
        // expose these characteristics as text; the same decoding applies to all five reads.
        String manufacturer = new String(
                mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.DEVICE_MANUFACTURER_NAME_UUID),
                Charsets.UTF_8);

        String modelNumber = new String(
                mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.DEVICE_MODEL_NUMBER_UUID),
                Charsets.UTF_8);

        String serialNumber = new String(
                mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.DEVICE_SERIAL_NUMBER_UUID),
                Charsets.UTF_8);

        String hardwareRevision = new String(
                mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.DEVICE_HARDWARE_REVISION_UUID),
                Charsets.UTF_8);

        String firmwareRevision = new String(
                mBluetoothGattServiceHelper.readCharacteristicSerialized(BluetoothConstants.DEVICE_FIRMWARE_REVISION_UUID),
                Charsets.UTF_8);


        // The model number is reported as the device type and the firmware revision as the device
        // version; manufacturer and hardware revision are not reported.
        mSetupAttemptMetrics.internalMetrics.deviceMetrics
                .onTargetDeviceSerialDiscovered(serialNumber);

        mSetupAttemptMetrics.internalMetrics.deviceMetrics
                .onTargetDeviceTypeDiscovered(modelNumber);

        mSetupAttemptMetrics.internalMetrics.deviceMetrics
                .onTargetDeviceVersionDiscovered(firmwareRevision);

        // The constructor takes manufacturer, serial, model, hardware, then firmware, an order
        // that differs from the reads above, so keep each argument matched to that signature when
        // editing.
        return new DeviceDetails(
                manufacturer,
                serialNumber,
                modelNumber,
                hardwareRevision,
                firmwareRevision);
    }

    @Override
    public Future<DeviceDetails> execute(final Void input) {
        // Unlike the network listings, the details come back directly as the callable's result
        // rather than through callbacks.
        return submit(new Callable<DeviceDetails>() {
            @Override
            public DeviceDetails call() throws Exception {
                return getDeviceDetails();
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
    public BluetoothGetDeviceDetailsOperation(final BluetoothGattServiceHelper bluetoothGattServiceHelper,
                                              final ApiRequestExecutor apiRequestExecutor,
                                              final ExecutorService executorService,
                                              final WhisperJoinSetupAttemptMetrics setupAttemptMetrics) {
        super(bluetoothGattServiceHelper, apiRequestExecutor, executorService, "BluetoothGetDeviceDetailsOperation", setupAttemptMetrics);
    }
}
