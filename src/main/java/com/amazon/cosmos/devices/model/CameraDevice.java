/*
 * Models a camera attached to an access point. It is built from a service DeviceInfo record with
 * createFromDeviceInfo and turned back into one with toDeviceInfo. Most camera state lives as
 * named entries in the inherited settings map: setters write through putSetting, and getters read
 * an entry back. A getter yields null when the map check fails or the key is absent;
 * getSignalStrength yields -1 instead. Numeric entries are parsed on each read, and a bad number
 * is logged and treated as missing. Serial number and model fall back to vendor data, and equality
 * adds capabilities to the base comparison.
 */
package com.amazon.cosmos.devices.model;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CameraDevice extends Device implements WifiCapableDevice {
    private static final String TAG = LogUtils.getTag(CameraDevice.class);

    /**
     * Printed by toString in place of any field that comes back null.
     */
    protected static final String UNKNOWN = "Unknown";

    /**
     * Copies the service record field by field. The single addressId becomes a fixed-size
     * one-element list, so add or remove on it throws UnsupportedOperationException. No settings
     * entries are copied here, so every setting-based getter returns null (signal strength -1)
     * until putSetting or setSettings fills them.
     */
    public static CameraDevice createFromDeviceInfo(DeviceInfo device) {
        final CameraDevice camera = new CameraDevice();
        camera.setAccessPointId(device.getAccessPointId());
        camera.setAddressIdList(Arrays.asList(device.getAddressId()));
        camera.setCreationTimestamp(device.getCreationTimestamp());
        camera.setDeviceId(device.getDeviceId());
        camera.setDeviceName(device.getDeviceName());
        camera.setDeviceType(device.getDeviceType());
        camera.setPreSignedThumbnailUrl(device.getPreSignedThumbnailUrl());
        camera.setVendorDeviceId(device.getVendorDeviceId());
        camera.setVendorName(device.getVendorName());
        camera.setVendorDeviceData(device.getVendorDeviceData());
        camera.setDeviceCapabilities(device.getDeviceCapabilities());
        return camera;
    }

    /**
     * Parses the stored decimal string, so "1500" gives 1500L. A value such as "abc", or a null
     * value (Long.parseLong(null) also throws NumberFormatException), is logged and yields null.
     */
    public Long getCreationDate() {
        if (!CollectionUtils.isNullOrEmptyMap(settings)) {
            if (settings.containsKey("creationDate")) {
                try {
                    String creationDate = settings.get("creationDate").getSettingValue();
                    return Long.parseLong(creationDate);
                } catch (NumberFormatException ex) {
                    LogUtils.error(TAG, "Error encountered while parsing creation date: ", ex);
                }
            }
        }
        return null;
    }

    public String getConnectivityState() {
        return !CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey("connectivityState")
                ? settings.get("connectivityState").getSettingValue()
                : null;
    }

    public void setConnectivityState(String connectivityState) {
        putSetting("connectivityState", connectivityState);
    }

    /**
     * The exact, case-sensitive string "ONLINE" counts as online. Putting the literal first makes
     * a null state give false rather than throw.
     */
    public boolean isOnline() {
        return "ONLINE".equals(getConnectivityState());
    }

    /**
     * The settings entry wins over vendor data. After setSerialNumber, the value from the service
     * record is shadowed.
     */
    public String getSerialNumber() {
        if (!CollectionUtils.isNullOrEmptyMap(settings) && settings.containsKey("serialNumber")) {
            return settings.get("serialNumber").getSettingValue();
        }

        if (!CollectionUtils.isNullOrEmptyMap(vendorDeviceData) && vendorDeviceData.containsKey("serialNumber")) {
            return vendorDeviceData.get("serialNumber");
        }

        return null;
    }

    public void setSerialNumber(String serialNumber) {
        putSetting("serialNumber", serialNumber);
    }

    public String getFirmwareVersion() {
        return !CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey("firmwareVersion")
                ? settings.get("firmwareVersion").getSettingValue()
                : null;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        putSetting("firmwareVersion", firmwareVersion);
    }

    public String getHubSerialNumber() {
        return !CollectionUtils.isNullOrEmptyMap(settings)
            && settings.containsKey("hubSerialNumber")
                ? settings.get("hubSerialNumber").getSettingValue()
                : null;
    }

    public void setHubSerialNumber(String hubSerialNumber) {
        putSetting("hubSerialNumber", hubSerialNumber);
    }

    /**
     * Stored as a string by the setter but read back as a Long. A non-integer value such as "1.2"
     * is logged and gives null.
     */
    public Long getHubFirmwareVersion() {
        if (!CollectionUtils.isNullOrEmptyMap(settings) && settings.containsKey("hubFirmwareVersion")) {
            try {
                return Long.parseLong(settings.get("hubFirmwareVersion").getSettingValue());
            } catch (NumberFormatException ex) {
                LogUtils.error(TAG, "Error encountered while parsing Hub firmware version: ", ex);
            }
        }
        return null;
    }

    public void setHubFirmwareVersion(String hubFirmwareVersion) {
        putSetting("hubFirmwareVersion", hubFirmwareVersion);
    }

    @Override
    public Integer getSignalStrength() {
        // -1 is the result when the entry is absent or unparsable. The method therefore never
        // returns null.
        int signalStrength = -1;
        if (!CollectionUtils.isNullOrEmptyMap(settings) && settings.containsKey("networkStrengthRSSIGrade")) {
            try {
                signalStrength = Integer.parseInt(settings.get("networkStrengthRSSIGrade").getSettingValue());
            } catch (NumberFormatException ex) {
                LogUtils.error(TAG, "Error encountered while parsing NetworkStrengthRSSIGrade: ", ex);
            }
        }
        return signalStrength;
    }

    /**
     * Stored as its decimal string so that getSignalStrength parses it back to the same int.
     */
    public void setNetworkStrengthRssiGrade(int networkStrengthRssiGrade) {
        putSetting("networkStrengthRSSIGrade", Integer.toString(networkStrengthRssiGrade));
    }

    /**
     * A settings entry separate from the inherited deviceType field. toDeviceInfo sends this one
     * as the "deviceType" vendor data entry.
     */
    public String getDeviceTypeSetting() {
        return !CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey("deviceType")
                ? settings.get("deviceType").getSettingValue()
                : null;
    }

    public void setDeviceTypeSetting(String deviceTypeSetting) {
        putSetting("deviceType", deviceTypeSetting);
    }

    @Override
    public String getProductType() {
        // toDeviceInfo sends this constant as the record's device type, not the deviceType field.
        return "CAMERA";
    }

    @Override
    public String getOwnershipType() {
        return "RESIDENCE";
    }

    /**
     * Reads the entry that setWifiName writes.
     */
    @Override
    public String getSsid() {
        return !CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey("wifiName")
                ? settings.get("wifiName").getSettingValue()
                : null;
    }

    public void setWifiName(String wifiName) {
        putSetting("wifiName", wifiName);
    }

    /**
     * True only for the exact value "ON"; any other value, a missing entry or an empty map gives
     * false.
     */
    public boolean isCameraStreamable() {
        return !CollectionUtils.isNullOrEmptyMap(settings) &&
                settings.containsKey("cameraStreamableMode") &&
                "ON".equals(settings.get("cameraStreamableMode").getSettingValue());
    }

    /**
     * True only for the exact value "VALID_SUBSCRIPTION" under the key "SUBSCRIPTION_STATUS".
     */
    public boolean isSubscriptionValid() {
        return !CollectionUtils.isNullOrEmptyMap(settings) &&
                settings.containsKey("SUBSCRIPTION_STATUS") &&
                "VALID_SUBSCRIPTION".equals(settings.get("SUBSCRIPTION_STATUS").getSettingValue());
    }

    /**
     * Looked up through the application-wide component on each call; nothing is stored on the
     * device.
     */
    public AppSettings getAppSettings() {
        return CosmosApplication.getInstance().getAppComponent().getAppSettings();
    }

    /**
     * The friendly name and deviceName are one field, so setFriendlyName and setDeviceName
     * overwrite each other.
     */
    public String getFriendlyName() {
        return getDeviceName();
    }

    public String getSanitizedFriendlyName() {
        return TextUtilsComppai.maskWithLastThreeDigits(getFriendlyName());
    }

    /**
     * Also true when vendorName is null.
     */
    public boolean isVendorNotPie() {
        return !"PIE".equals(vendorName);
    }

    public void setFriendlyName(String friendlyName) {
        setDeviceName(friendlyName);
    }

    /**
     * A null argument leaves any earlier creation date in place rather than clearing it.
     */
    public void setCreationDate(Long creationDate) {
        if (creationDate != null) {
            putSetting("creationDate", Long.toString(creationDate));
        }
    }

    /**
     * Never returns the base class model field. It uses vendor data "model" first, then the
     * localized camera name for vendor "PIE", and otherwise an empty string.
     */
    @Override
    public String getModel() {
        if (!CollectionUtils.isNullOrEmptyMap(vendorDeviceData)) {
            if (vendorDeviceData.containsKey("model")) {
                return vendorDeviceData.get("model");
            }
        }
        return "PIE".equals(this.getVendorName()) ? ResourceHelper.getString(R.string.blink_camera) : "";
    }

    /**
     * Built from the derived getters rather than raw fields, so it shows the settings-backed
     * values and the serial number fallback.
     */
    @Override
    public String toString() {
        String vendorNameTemp = getVendorName();
        String deviceSerialNumberTemp = getSerialNumber();
        String deviceTypeTemp = getDeviceType();
        String friendlyNameTemp = getFriendlyName();
        Long creationDateTemp = getCreationDate();
        String wifiNameTemp = getSsid();
        String deviceOnlineStatusTemp = getConnectivityState();
        Integer networkStrengthTemp = getSignalStrength();
        return "CameraDevice{" +
                "VendorName=" + (vendorNameTemp == null ? UNKNOWN : vendorNameTemp) +
                ", deviceSerialNumber='" + (deviceSerialNumberTemp == null ? UNKNOWN : deviceSerialNumberTemp) +
                ", deviceType=" + (deviceTypeTemp == null ? UNKNOWN : deviceTypeTemp) +
                ", friendlyName=" + (friendlyNameTemp == null ? UNKNOWN : friendlyNameTemp) +
                ", creationDate=" + (creationDateTemp == null ? UNKNOWN : creationDateTemp) +
                ", wifiName=" + (wifiNameTemp == null ? UNKNOWN : wifiNameTemp) +
                ", deviceOnlineState=" + (deviceOnlineStatusTemp == null ? UNKNOWN : deviceOnlineStatusTemp) +
                ", networkStrengthRSSIGrade=" + (networkStrengthTemp == null ? UNKNOWN : networkStrengthTemp) +
                '}';
    }

    /**
     * Builds on Device.equals, which compares all base fields and maps, and adds
     * deviceCapabilities, which the base class leaves out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraDevice)) return false;
        if (!super.equals(o)) return false;

        CameraDevice that = (CameraDevice) o;

        return deviceCapabilities != null ? deviceCapabilities.equals(that.deviceCapabilities) : that.deviceCapabilities == null;
    }

    @Override
    public int hashCode() {
        // Folds deviceCapabilities into the base hash, so two cameras equal under equals also hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (deviceCapabilities != null ? deviceCapabilities.hashCode() : 0);
        return result;
    }

    /**
     * Only id, product type, name, vendor, serial number, vendor data and capabilities are sent.
     * The serial number fills both vendorDeviceId and the "DSN" entry, so a round trip through
     * createFromDeviceInfo replaces the original vendorDeviceId.
     */
    public DeviceInfo toDeviceInfo() {
        final DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceId(getDeviceId());
        deviceInfo.setDeviceType(getProductType());
        deviceInfo.setDeviceName(getFriendlyName());
        deviceInfo.setVendorName(getVendorName());
        deviceInfo.setVendorDeviceId(getSerialNumber());

        // HashMap accepts null values, so a missing serial number or deviceType setting is stored
        // as a null entry rather than left out.
        Map<String, String> deviceData = new HashMap<>(2);
        deviceData.put("DSN", getSerialNumber());
        deviceData.put("deviceType", getDeviceTypeSetting());
        deviceInfo.setVendorDeviceData(deviceData);

        deviceInfo.setDeviceCapabilities(deviceCapabilities);
        return deviceInfo;
    }
}
