/*
 * Flattens the device-data string map of a supported-device response into final typed fields
 * describing a lock model. The constructor reads each key once with null as the fallback, keeps
 * most values as strings, turns three flag keys into booleans and turns the code-length key into
 * an int. Serializable so SupportedDeviceLock can write it into a Parcel with writeSerializable.
 */
package com.amazon.cosmos.data;

import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.cosmos.utils.CollectionUtils;

import java.io.Serializable;

/**
 * Device data based on the supported device response
 */
public class SupportedDeviceDataLock implements Serializable {
    public final String lockPairingInstructionText;
    public final String lockPairingResetInstructionText;
    public final String friendlyName;
    public final String displayTitle;
    public final boolean hasKeypadCapability;
    public final String manufacturer;
    public final String model;
    public final String setupProtocol;
    public final String vendorName;
    public final String vendorFriendlyName;
    public final String year;
    public final boolean supportMasterCode;
    public final boolean remoteAccessSupported;
    public final int keypadCodeLength;
    public final String secondaryUrl;

    public SupportedDeviceDataLock(final GetSupportedDeviceByModelResponse response) {
        lockPairingInstructionText = CollectionUtils.getValueOrDefault(response.getDeviceData(),
                "LockPairingInstructionText", null);
        lockPairingResetInstructionText = CollectionUtils.getValueOrDefault(
                response.getDeviceData(), "LockPairingResetInstructionText", null);
        friendlyName = CollectionUtils.getValueOrDefault(response.getDeviceData(), "friendlyName",
                null);
        displayTitle = CollectionUtils.getValueOrDefault(response.getDeviceData(), "displayTitle",
                null);
        // Boolean.parseBoolean yields true only for a case-insensitive true, so null or any other
        // text such as yes or 1 gives false. The key is spelled hasKeyPadCapability, unlike the
        // field name.
        hasKeypadCapability = Boolean.parseBoolean(CollectionUtils.getValueOrDefault(
                response.getDeviceData(), "hasKeyPadCapability", null));
        manufacturer = CollectionUtils.getValueOrDefault(response.getDeviceData(), "manufacturer",
                null);
        model = CollectionUtils.getValueOrDefault(response.getDeviceData(), "model", null);
        setupProtocol = CollectionUtils.getValueOrDefault(response.getDeviceData(),
                "setupProtocol", null);
        vendorName = CollectionUtils.getValueOrDefault(response.getDeviceData(), "vendorName",
                null);
        vendorFriendlyName = CollectionUtils.getValueOrDefault(response.getDeviceData(),
                "vendorFriendlyName", null);
        year = CollectionUtils.getValueOrDefault(response.getDeviceData(), "year", null);
        // Same parsing as hasKeypadCapability: only true in any letter case sets the flag.
        supportMasterCode = Boolean.parseBoolean(
                CollectionUtils.getValueOrDefault(response.getDeviceData(),
                        "supportMasterCode", null));
        remoteAccessSupported = Boolean.parseBoolean(CollectionUtils.getValueOrDefault(
                response.getDeviceData(), "remoteAccessSupported", null));
        final String codeLength = CollectionUtils.getValueOrDefault(response.getDeviceData(),
                "keypadCodeLength", null);
        // A null value gives 0; otherwise the value must be a decimal integer, e.g. 6 gives 6,
        // while text such as six makes Integer.parseInt throw NumberFormatException out of the
        // constructor.
        keypadCodeLength = codeLength == null ? 0 : Integer.parseInt(codeLength);
        secondaryUrl = CollectionUtils.getValueOrDefault(response.getDeviceData(), "secondaryUrl",
                null);
    }
}
