package com.amazon.whisperjoin.provisioning.bluetooth;

import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;

import java.util.List;
import java.util.UUID;

/**
 * This class determines whether Bluetooth device is one that the Provisioning SDK
 * Wants to expose to the developer or not.
 *
 * A Bluetooth device is one that we want to connect to when it is exposing
 * the DEVICE_PROVISIONING_SERVICE_UUID and it contains
 * Amazon (0x71) in the firs byte of the manufacturer-specific data and 0x01 in the second byte
 */
public class BluetoothDeviceFilter {
    private static final String TAG = BluetoothDeviceFilter.class.getCanonicalName();

    private boolean isAmazonDevice(final byte[] manufacturerData) {
        // Guarantees that bytes 0 and 1 exist before they are read.
        if (manufacturerData == null || manufacturerData.length < 2) {
            return false;
        }

        // Both constants are below 0x80, so comparing the signed bytes with int literals works
        // without masking.
        boolean isAmazonDeviceFirstByteValid = 0x71 == manufacturerData[0];
        boolean isAmazonDeviceSecondtByteValid = 0x01 == manufacturerData[1];
        return isAmazonDeviceFirstByteValid && isAmazonDeviceSecondtByteValid;
    }

    private boolean isProvisionableDevice(final List<UUID> uuids) {
        // An empty list yields false.
        for (final UUID uuid : uuids) {
            if (uuid.equals(BluetoothConstants.DEVICE_PROVISIONING_SERVICE_UUID)) {
                return true;
            }
        }

        return false;
    }

    /**
     *
     * @param advertisedData this data is the scan record that was advertised during BLE Scan
     * @return true if the Bluetooth Device should be exposed to the developer through the
     * scan callback.
     */
    public boolean accept(final AdvertisedData advertisedData) {
        // Short-circuits: null data is rejected. Both the provisioning service UUID and the
        // manufacturer prefix are required.
        return advertisedData != null &&
                isProvisionableDevice(advertisedData.getUUIDs()) &&
                isAmazonDevice(advertisedData.getManufacturerData());
    }
}
