package com.amazon.whisperjoin.provisioning.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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
import java.util.Set;

/**
 * Adapter class that glues the Android
 * {@link android.bluetooth.BluetoothAdapter.LeScanCallback} interface, on which the library
 * can receive information about discovered LE devices, to the
 * {@link EndpointScanCallback} interface which clients of the library
 * implement to be notified when BLE devices have been found.
 *
 * All discovered {@link android.bluetooth.BluetoothDevice}s are filtered before they are passed
 * into the provided {@link EndpointScanCallback}.
 */
class EndpointScanCallbackAdapter implements BluetoothAdapter.LeScanCallback {
    private static final String TAG = EndpointScanCallbackAdapter.class.getName();
    private final EndpointScanCallback mEndpointScanCallback;
    private final Handler mMainHandler;

    /**
     * Data collection object used to hold operational metrics for the current scan session.
     */
    private final MetricEvent mMetricEvent;

    /**
     * Filter to apply to all discovered Bluetooth devices prior to processing.
     */
    private final BluetoothDeviceFilter mBluetoothDeviceFilter;

    /**
     * Set of Bluetooth device addresses encountered during current scan session. This is
     * maintained so that each device is counted only once in the operational metrics.
     */
    private final Set<String> mBluetoothDeviceAddresses =
            Collections.synchronizedSet(new HashSet<String>());

    /** Main constructor */
    public EndpointScanCallbackAdapter(final EndpointScanCallback endpointScanCallback) {
        // By default results are delivered on the main thread, and advertised data is checked by a
        // new BluetoothDeviceFilter.
        this(endpointScanCallback, new Handler(Looper.getMainLooper()), new BluetoothDeviceFilter());
    }

    /** Constructor with injectable dependencies */
    EndpointScanCallbackAdapter(
            final EndpointScanCallback endpointScanCallback,
            final Handler mainHandler,
            final BluetoothDeviceFilter bluetoothDeviceFilter) {
        this.mEndpointScanCallback = endpointScanCallback;
        this.mMainHandler = mainHandler;
        this.mBluetoothDeviceFilter = bluetoothDeviceFilter;
        // There is one metric event per adapter, so an adapter represents a single scan session.
        this.mMetricEvent =
                InternalMetricsHelper.newMetricEvent(
                        "WhisperJoinAndroid", "BluetoothDeviceDiscovery");
    }

    @Override
    public synchronized void onLeScan(
            final BluetoothDevice bluetoothDevice, final int rssi, final byte[] scanRecord) {
        // Devices already seen during this scan session are not counted again.
        tryAddCounterMetric(
                this.mMetricEvent,
                "deviceDiscovered",
                bluetoothDevice);

        try {

            // Parsing may throw InvalidAdvertisedDataException. The catch below drops such a
            // device without any report.
            AdvertisedData advertisedData = new AdvertisedData(scanRecord);

            if (!this.mBluetoothDeviceFilter.accept(advertisedData)) {
                String.format(
                        "Found non-provisionable device(%s). Skipping",
                        bluetoothDevice.getName());
                return;
            }
            // The address is added only in the finally block, after both counters. Because of
            // this, the first sighting of a provisionable device increments both counters. Adding
            // the address earlier would suppress this second counter.
            this.tryAddCounterMetric(
                    this.mMetricEvent,
                    "whisperJoinDeviceDiscovered",
                    bluetoothDevice);
            final ProvisioningEndpoint provisioningEndpoint =
                    toProvisioningEndpoint(bluetoothDevice, advertisedData);

            String.format("Found provisionable device: %s", provisioningEndpoint);

            // The client callback is posted to the handler's thread, so onLeScan returns without
            // waiting for it. An accepted device is posted on every scan report, not just the
            // first.
            this.mMainHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            mEndpointScanCallback.onEndpointFound(
                                    provisioningEndpoint, rssi);
                        }
                    });

        } catch (InvalidAdvertisedDataException exception) {
            // Ignore any devices whose advertised data cannot be parsed
        } finally {
            // This runs for accepted, filtered-out and unparsable devices alike, so each address
            // is counted as discovered only once per session.
            this.mBluetoothDeviceAddresses.add(bluetoothDevice.getAddress());
        }
    }

    /**
     * Called when the scan has been terminated. This writes all collected metrics to the
     * internal metrics pipeline and clears them.
     */

    public void onTerminated() {
        // The event is recorded first and then cleared, so counters from this session do not carry
        // into a later record.
        InternalMetricsHelper.record(this.mMetricEvent);
        this.mMetricEvent.clear();
    }

    /**
     * Helper method to convert a {@link BluetoothDevice} and {@link AdvertisedData} into a
     * {@link com.amazon.whisperjoin.provisioning.ProvisioningEndpoint}.
     *
     * @param bluetoothDevice The physical Bluetooth interface for this endpoint.
     * @param advertisedData Provisioning-specific data encoded by device firmware
     * @return This provisionable endpoint
     */
    ProvisioningEndpoint toProvisioningEndpoint(
            final BluetoothDevice bluetoothDevice, final AdvertisedData advertisedData) {

        RadioInfo radioInfo = new RadioInfo(bluetoothDevice, null);

        // This takes the bytes at indices 2, 3 and 4, three bytes in all. Arrays.copyOfRange pads
        // with zeros past the end, so 4-byte data yields [d2, d3, 0]. Data shorter than 2 bytes
        // throws ArrayIndexOutOfBoundsException.
        byte[] firmwareVersionBytes =
                Arrays.copyOfRange(advertisedData.getManufacturerData(), 2, 5);

        return new ProvisioningEndpoint(bluetoothDevice.getName(), radioInfo, firmwareVersionBytes);
    }

    /**
     * Attempts to add a counter metric to a given {@link MetricEvent} for a given
     * {@link BluetoothDevice}. If the {@link BluetoothDevice} has already been discovered,
     * this method does nothing.
     *
     * @param metricEvent Operational data collection object
     * @param counterName Name of the counter to add to the {@link MetricEvent}
     * @param bluetoothDevice The {@link BluetoothDevice} this counter will be tied to
     */
    private void tryAddCounterMetric(
            final MetricEvent metricEvent,
            final String counterName,
            final BluetoothDevice bluetoothDevice) {


        // A device is keyed by its address, so the same device reported with different names still
        // counts once.
        if (!(this.mBluetoothDeviceAddresses.contains(bluetoothDevice.getAddress()))) {
            metricEvent.addCounter(counterName, 1.0);
        }
    }
}
