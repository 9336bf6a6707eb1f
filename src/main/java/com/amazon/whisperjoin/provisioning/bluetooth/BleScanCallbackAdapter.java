/*
 * Receives Android BLE scan results, parses each record into AdvertisedData and passes only those
 * the BluetoothDeviceFilter accepts to the EndpointScanCallback as ProvisioningEndpoints, posted
 * to the main looper. Single and batch results both go through handleScanResult. A set of device
 * addresses seen so far keeps the discovery counters from counting a device twice. Those counters
 * build up in one MetricEvent, which onTerminated records and clears; it is called on scan failure
 * and by BleEndpointScanner.stopScan.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.whisperjoin.provisioning.EndpointScanCallback;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;
import com.amazon.whisperjoin.provisioning.RadioInfo;
import com.amazon.whisperjoin.provisioning.exceptions.InvalidAdvertisedDataException;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Surface endpoints to the {@link com.amazon.whisperjoin.provisioning.EndpointScanCallback}
 * Perform any processing necessary to transform native data to WhisperJoin data structures
 */
@TargetApi(21)
public class BleScanCallbackAdapter extends ScanCallback {
    private static final String TAG = EndpointScanCallbackAdapter.class.getName();

    private final Handler mMainHandler;

    private final EndpointScanCallback mEndpointScanCallback;

    private final BluetoothDeviceFilter mBluetoothDeviceFilter;

    /**
     * Addresses are added after every handled result, so only a device's first sighting bumps the
     * counters: device A seen twice adds 1 to deviceDiscovered, plus 1 to
     * whisperJoinDeviceDiscovered if accepted, and nothing the second time.
     */
    private final Set<String> mBluetoothDeviceAddresses = Collections.synchronizedSet(new HashSet<String>());

    public BleScanCallbackAdapter(final EndpointScanCallback endpointScanCallback) {
        this(
                endpointScanCallback,
                new Handler(Looper.getMainLooper()),
                new BluetoothDeviceFilter()
        );
    }

    /**
     * Lets the handler and filter be supplied; the public constructor uses the main looper and a
     * new filter.
     */
    BleScanCallbackAdapter(
            final EndpointScanCallback endpointScanCallback,
            final Handler mainHandler,
            final BluetoothDeviceFilter bluetoothDeviceFilter) {
        mEndpointScanCallback = endpointScanCallback;
        mMainHandler = mainHandler;
        mBluetoothDeviceFilter = bluetoothDeviceFilter;
        // Created once per adapter and reused across onTerminated calls.
        mMetricEvent = InternalMetricsHelper.newMetricEvent("WhisperJoinAndroid", "BluetoothDeviceDiscovery");
    }

    private final MetricEvent mMetricEvent;

    @Override
    public synchronized void onScanResult(final int callbackType, final ScanResult result) {
        // Other callback types, such as first-match or match-lost, are dropped.
        if (callbackType != ScanSettings.CALLBACK_TYPE_ALL_MATCHES) {
            return;
        }

        handleScanResult(result);
    }

    @Override
    public void onBatchScanResults(final List<ScanResult> results) {
        for (final ScanResult result : results) {
            handleScanResult(result);
        }
    }

    @Override
    public void onScanFailed(final int errorCode) {
        new StringBuilder().append("scan failed, errorCode=").append(errorCode);

        // A failure reaches the caller only as scan completion; the error code is not passed on.
        mEndpointScanCallback.onScanComplete();

        onTerminated();
    }

    public void onTerminated() {
        // Recording must come before clear().
        InternalMetricsHelper.record(mMetricEvent);
        mMetricEvent.clear();
    }

    /**
     * Filters the results and then returns them back to the developer
     *
     * @param result result of the scan
     */
    private void handleScanResult(final ScanResult result) {
        BluetoothDevice bluetoothDevice = result.getDevice();
        // Counted before parsing, so devices whose records fail to parse or are filtered out are
        // still counted.
        tryAddCounterMetric(mMetricEvent, "deviceDiscovered", bluetoothDevice);

        try
        {
            // A malformed record throws InvalidAdvertisedDataException, which the empty catch
            // below swallows, so the result is dropped silently.
            AdvertisedData advertisedData = new AdvertisedData(result.getScanRecord().getBytes());

            if (!mBluetoothDeviceFilter.accept(advertisedData)) {
                String.format("Found non-provisionable device(%s). Skipping",
                        bluetoothDevice.getName());

                return;
            }

            tryAddCounterMetric(mMetricEvent, "whisperJoinDeviceDiscovered", bluetoothDevice);

            final ProvisioningEndpoint provisioningEndpoint = toProvisioningEndpoint(
                    bluetoothDevice, advertisedData);

            String.format("Found provisionable device: %s", provisioningEndpoint);

            // The callback runs on the main thread, not on the thread that delivered the scan
            // result.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mEndpointScanCallback.onEndpointFound(
                            provisioningEndpoint, result.getRssi());
                }
            });



        } catch (InvalidAdvertisedDataException iade) { }
        finally {
            // Runs for accepted, filtered and unparseable results alike, including the early
            // return above.
            mBluetoothDeviceAddresses.add(bluetoothDevice.getAddress());
        }
    }

    private void tryAddCounterMetric(MetricEvent operationalMetric, String dataPoint, BluetoothDevice device) {
        if (!mBluetoothDeviceAddresses.contains(device.getAddress())) {
            operationalMetric.addCounter(dataPoint, 1.0);
        }
    }

    ProvisioningEndpoint toProvisioningEndpoint(final BluetoothDevice device, AdvertisedData advertisedData) {
        final RadioInfo radioInfo = new RadioInfo(device, null);
        // Copies indexes 2 to 4 of the manufacturer data. The filter only guarantees 2 bytes, and
        // copyOfRange pads with zeros: 3 bytes {0x71, 0x01, X} give {X, 0, 0}.
        final byte [] deviceDiscriminator = Arrays.copyOfRange(
                (advertisedData.getManufacturerData()),
                AdvertisedData.ADVERTISED_DATA_DISCRIMINATOR_START_INDEX,
                AdvertisedData.ADVERTISED_DATA_DISCRIMINATOR_START_INDEX +
                        AdvertisedData.ADVERTISED_DATA_DISCRIMINATOR_LENGTH);

        return new ProvisioningEndpoint(device.getName(), radioInfo, deviceDiscriminator);
    }
}
