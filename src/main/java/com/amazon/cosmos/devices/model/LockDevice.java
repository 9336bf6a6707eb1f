/*
 * Represents a smart lock, built from a DeviceInfo record through fromDeviceInfo or filled in
 * through setters. Most getters derive values from two key-value maps: settings, whose
 * DeviceSetting values give model, serial number, firmware file version, battery level, Wi-Fi name
 * and signal grade, and vendorDeviceData, whose strings give vendor model, setup protocol and
 * paired time. Missing or unparseable entries become null, -1, 0 or a default protocol instead of
 * an error, except for the paired timestamp. Static defaults describe PIN code limits for locks
 * that report none.
 */
package com.amazon.cosmos.devices.model;

import android.text.TextUtils;

import com.amazon.accesscommontypes.DeviceCapabilities;
import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accesscommontypes.PinCodeCapabilities;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.ui.guestaccess.data.schedules.ScheduleType;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LockDevice extends Device implements WifiCapableDevice {
    private static final String TAG = LogUtils.getTag(LockDevice.class);

    public static final int DEFAULT_MIN_CODE_LENGTH = 4;
    public static final int DEFAULT_MAX_CODE_LENGTH = 4;
    public static final int DEFAULT_RECURRING_SCHEDULES = 7;
    public static final int DEFAULT_TEMPORARY_SCHEDULES = 1;
    /**
     * Default limits: PINs of exactly 4 characters, since min and max are both 4, three schedule
     * types, and up to 7 recurring and 1 temporary schedule per PIN code.
     */
    public static final PinCodeCapabilities DEFAULT_PIN_CODE_CAPABILITIES = new PinCodeCapabilities();

    static {
        DEFAULT_PIN_CODE_CAPABILITIES.setMinPinLength(DEFAULT_MIN_CODE_LENGTH);
        DEFAULT_PIN_CODE_CAPABILITIES.setMaxPinLength(DEFAULT_MAX_CODE_LENGTH);
        DEFAULT_PIN_CODE_CAPABILITIES.setSupportedSchedules(
                Sets.newHashSet(ScheduleType.ALWAYS.serializedValue,
                        ScheduleType.RECURRING.serializedValue,
                        ScheduleType.TEMPORARY.serializedValue));
        DEFAULT_PIN_CODE_CAPABILITIES.setNoOfRecurringSchedulesPerPincode(DEFAULT_RECURRING_SCHEDULES);
        DEFAULT_PIN_CODE_CAPABILITIES.setNoOfTemporarySchedulesPerPincode(DEFAULT_TEMPORARY_SCHEDULES);
    }

    /**
     * Starts as a non-null placeholder until setLockStatus replaces it.
     */
    private String lockStatus = "NOT_DEFINED";
    private String deviceAccessCode;
    private boolean isDefault;

    public LockDevice() {
        // Starts with an empty map so the settings lookups below can call containsKey without a
        // null check.
        this.settings = new HashMap<>();
    }

    /**
     * Copies each field from the service record; info must not be null. The address list becomes a
     * single-element, unmodifiable list holding the record's one address id.
     */
    public static LockDevice fromDeviceInfo(final DeviceInfo info) {
        final LockDevice lockDevice = new LockDevice();

        lockDevice.setAccessPointId(info.getAccessPointId());
        lockDevice.setAddressIdList(Collections.singletonList(info.getAddressId()));
        lockDevice.setCreationTimestamp(info.getCreationTimestamp());
        lockDevice.setDeviceId(info.getDeviceId());
        lockDevice.setDeviceName(info.getDeviceName());
        lockDevice.setDeviceType(info.getDeviceType());
        lockDevice.setVendorDeviceId(info.getVendorDeviceId());
        lockDevice.setVendorName(info.getVendorName());
        lockDevice.deviceAccessCode = info.getDeviceAccessCode();
        // A missing (null) default flag is treated as not default.
        lockDevice.isDefault = info.isIsDefault() != null ? info.isIsDefault() : false;
        lockDevice.setVendorDeviceData(info.getVendorDeviceData());
        lockDevice.setDeviceCapabilities(info.getDeviceCapabilities());

        return lockDevice;
    }

    /**
     * A null argument becomes an empty map, keeping settings non-null. A non-null map is stored by
     * reference, so later changes by the caller show through here.
     */
    @Override
    public void setSettings(final Map<String, DeviceSetting> settings) {
        this.settings = settings == null ? new HashMap<>() : settings;
    }

    @Override
    public Map<String, DeviceSetting> getSettings() {
        return settings;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    /**
     * Clears and copies rather than storing the argument, so the caller's map and this device's
     * data stay separate; null simply empties the data.
     */
    @Override
    public void setVendorDeviceData(final Map<String, String> vendorDeviceData) {
        this.vendorDeviceData.clear();

        if(vendorDeviceData != null) {
            this.vendorDeviceData.putAll(vendorDeviceData);
        }
    }

    @Override
    public Map<String, String> getVendorDeviceData() {
        // Returns a copy, so callers cannot change this device's vendor data through the result.
        return new HashMap<>(vendorDeviceData);
    }

    /**
     * A modelIdentifier setting takes priority over the vendor model entry; with neither present,
     * the result is null.
     */
    @Override
    public String getModel() {
        if(settings.containsKey("modelIdentifier")) {
            return settings.get("modelIdentifier").getSettingValue();
        } else if(vendorDeviceData.containsKey("model")) {
            return vendorDeviceData.get("model");
        } else {
            return null;
        }
    }

    public String getVendorModel() {
        return vendorDeviceData.get("model");
    }

    public String getModelId() {
        return vendorDeviceData.get("modelId");
    }

    @Override
    public String getOwnershipType() {
        return "RESIDENCE";
    }

    @Override
    public String getProductType() {
        return "LOCK";
    }

    /**
     * A missing setupProtocol entry means Zigbee, so isZigbeeProtocol is true for devices that
     * report no protocol.
     */
    public String getSetupProtocol() {
        String setupProtocol = vendorDeviceData.get("setupProtocol");

        if(setupProtocol == null) {
            setupProtocol = "Zigbee";
        }

        return setupProtocol;
    }

    /**
     * Returns -1 when the grade is absent or not a whole number. For example, "3" gives 3, while
     * "strong" or a null value is logged and gives -1.
     */
    @Override
    public Integer getSignalStrength() {
        int signalStrength = -1;
        if (!CollectionUtils.isNullOrEmptyMap(settings)) {
            if (settings.containsKey("networkStrengthRSSIGrade")) {
                try {
                    signalStrength = Integer.parseInt(
                            settings.get("networkStrengthRSSIGrade").getSettingValue());
                } catch (NumberFormatException nfEx) {
                    LogUtils.error(TAG, "Error encountered while parsing NetworkStrengthRSSIGrade: ", nfEx);
                }
            }
        }
        return signalStrength;
    }

    @Override
    public String getSsid() {
        String ssid = null;
        if (!CollectionUtils.isNullOrEmptyMap(settings)) {
            if (settings.containsKey("wifiName")) {
                ssid = settings.get("wifiName").getSettingValue();
            }
        }

        return ssid;
    }

    public String getCurrentFileVersion() {
        if(settings.containsKey("currentFileVersion")) {
            return settings.get("currentFileVersion").getSettingValue();
        } else {
            return null;
        }
    }

    /**
     * Returns null when the entry is missing, empty or not a whole number. For example, "85" gives
     * 85, while "85%" is logged and gives null.
     */
    public Integer getBatteryLevel() {
        if (settings.containsKey("batteryLevel")) {
            final String batteryLevel = settings.get("batteryLevel").getSettingValue();
            if (batteryLevel != null && !TextUtils.isEmpty(batteryLevel)) {
                try {
                    return Integer.parseInt(batteryLevel);
                } catch (NumberFormatException nfEx) {
                    LogUtils.error(TAG, "Error encountered while parsing lock battery level attribute: ", nfEx);
                }
            }
        }
        return null;
    }

    public boolean isZigbeeProtocol() {
        // The comparison ignores case, so "zigbee" and "ZIGBEE" both match.
        return "Zigbee".equalsIgnoreCase(getSetupProtocol());
    }

    public boolean isCloudProtocol() {
        return "Cloud".equalsIgnoreCase(getSetupProtocol());
    }

    /**
     * Returns 0 when the key is absent. A present but non-numeric value throws
     * NumberFormatException to the caller; unlike the battery and signal readings, it is not
     * caught here.
     */
    public long getLockPairedTimestamp() {
        if (!vendorDeviceData.containsKey("lockPairedTimestamp")) {
            return 0L;
        }

        return Long.parseLong(vendorDeviceData.get("lockPairedTimestamp"));
    }

    /**
     * Returns null when the device has no capabilities at all. It may also return null when the
     * capabilities carry no PIN section; hasPinCodeCapabilities depends on both cases.
     */
    public PinCodeCapabilities getPinCodeCapabilities() {
        if (this.deviceCapabilities != null) {
            return this.deviceCapabilities.getPinCodeCapabilities();
        }

        return null;
    }

    /** Ready once the lock has reported a status. */
    public boolean isReady() {
        return lockStatus != null;
    }

    public boolean hasPinCodeCapabilities() {
        return getPinCodeCapabilities() != null;
    }

    public String getSerialNumber() {
        if(settings.containsKey("serialNumber")) {
            return settings.get("serialNumber").getSettingValue();
        } else {
            return null;
        }
    }

    public void setLockStatus(final String lockStatus) {
        this.lockStatus = lockStatus;
    }

    @Override
    public String toString() {
        return "LockDevice{" +
                "accessPointId='" + getAccessPointId() + '\'' +
                ", deviceAccessCode='" + deviceAccessCode + '\'' +
                ", deviceId='" + getDeviceId() + '\'' +
                ", deviceName='" + getDeviceName() + '\'' +
                ", isDefault=" + isDefault +
                ", vendorDeviceId='" + getVendorDeviceId() + '\'' +
                ", vendorName='" + getVendorName() + '\'' +
                ", lockStatus=" + lockStatus +
                "', settings=" + this.settings.toString() + '}';
    }

    /**
     * Adds the default flag, access code, lock status and capabilities to Device's own comparison.
     * Each field is compared null-safely, so two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof LockDevice)) {
            return false;
        }
        if(!super.equals(o)) {
            return false;
        }

        final LockDevice that = (LockDevice)o;

        if(isDefault != that.isDefault) {
            return false;
        }
        if(deviceAccessCode != null ? !deviceAccessCode.equals(that.deviceAccessCode) : that.deviceAccessCode != null) {
            return false;
        }
        if(lockStatus != null ? !lockStatus.equals(that.lockStatus) : that.lockStatus != null) {
            return false;
        }
        return deviceCapabilities != null ? deviceCapabilities.equals(that.deviceCapabilities) : that.deviceCapabilities == null;

    }

    /**
     * Mixes in the same four fields that equals compares, in a fixed order, so equal locks get
     * equal hashes. For example, with a super hash h, null code and status, isDefault true and
     * null capabilities, the result is 31*(31*(31*(31*h+0)+1)+0)+0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (deviceAccessCode != null ? deviceAccessCode.hashCode() : 0);
        result = 31 * result + (isDefault ? 1 : 0);
        result = 31 * result + (lockStatus != null ? lockStatus.hashCode() : 0);
        result = 31 * result + (deviceCapabilities != null ? deviceCapabilities.hashCode() : 0);
        return result;
    }
}
