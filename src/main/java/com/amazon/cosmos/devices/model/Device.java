/*
 * Abstract base for devices tied to an access point. It holds identity fields, a vendor data map,
 * a settings map of DeviceSetting keyed by name, and a map of free-form extras. Subclasses supply
 * product and ownership type and read typed values out of settings. Because the map setters accept
 * null, putSetting and putExtra recreate a missing map before writing. equals and hashCode cover
 * every field except deviceCapabilities, while toString shows only identifiers.
 */
package com.amazon.cosmos.devices.model;

import com.amazon.accesscommontypes.DeviceCapabilities;
import com.amazon.accesscommontypes.DeviceSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A model class to capture different entities (camera, door, etc) that are associated
 * with an access point.
 */

public abstract class Device {

    /**
     * These four are private and reached only through accessors, yet they still count in equals
     * and hashCode.
     */
    private String color;
    private String make;
    private String model;
    private String year;

    protected String accessPointId;
    protected List<String> addressIdList;
    protected Long creationTimestamp;
    protected String deviceId;
    protected String deviceName;
    protected String deviceType;
    protected String preSignedThumbnailUrl;
    protected String vendorDeviceId;
    protected String vendorName;

    /**
     * The maps start empty, but their setters accept null. Readers such as getVendorFriendlyName
     * and getSerialNumber therefore check for null first.
     */
    protected Map<String, String> vendorDeviceData = new HashMap<>();
    /**
     * Keyed by setting name, and putSetting gives each new DeviceSetting that same name.
     */
    protected Map<String, DeviceSetting> settings = new HashMap<>();
    protected Map<String, String> extras = new HashMap<>();
    protected DeviceCapabilities deviceCapabilities;

    /**
     * A constant per subclass, for example "CAMERA" or "GARAGE_DOOR".
     */
    public abstract String getProductType();

    public abstract String getOwnershipType();

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public List<String> getAddressIdList() {
        return addressIdList;
    }

    public void setAddressIdList(final List<String> addressIdList) {
        this.addressIdList = addressIdList;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(final Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public DeviceCapabilities getDeviceCapabilities() {
        return deviceCapabilities;
    }

    public void setDeviceCapabilities(final DeviceCapabilities deviceCapabilities) {
        this.deviceCapabilities = deviceCapabilities;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns the live map, so changes made through it alter this device's equals and hashCode.
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(final Map<String, String> extras) {
        this.extras = extras;
    }

    public String getMake() {
        return make;
    }

    public void setMake(final String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public String getPreSignedThumbnailUrl() {
        return preSignedThumbnailUrl;
    }

    public void setPreSignedThumbnailUrl(final String preSignedThumbnailUrl) {
        this.preSignedThumbnailUrl = preSignedThumbnailUrl;
    }

    /**
     * Returns the live map. Edits through it bypass putSetting and change equality and hashing.
     */
    public Map<String, DeviceSetting> getSettings() {
        return settings;
    }

    public void setSettings(final Map<String, DeviceSetting> settings) {
        this.settings = settings;
    }

    public Map<String, String> getVendorDeviceData() {
        return vendorDeviceData;
    }

    public void setVendorDeviceData(final Map<String, String> vendorDeviceData) {
        this.vendorDeviceData = vendorDeviceData;
    }

    public String getVendorDeviceId() {
        return vendorDeviceId;
    }

    public void setVendorDeviceId(final String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    /**
     * Null when the vendor data map is null or has no such key.
     */
    public String getVendorFriendlyName() {
        return vendorDeviceData != null ? vendorDeviceData.get("vendorFriendlyName") : null;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(final String vendorName) {
        this.vendorName = vendorName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(final String year) {
        this.year = year;
    }

    /**
     * An existing DeviceSetting is updated in place, so anyone holding that object sees the new
     * value. For example, putting "wifiName" as "Home" and then "Office" leaves one entry whose
     * value is "Office". A null value is stored as given.
     */
    public void putSetting(final String name, final String value) {
        if (settings == null) {
            settings = new HashMap<>();
        }

        final DeviceSetting setting;
        if (settings.containsKey(name)) {
            setting = settings.get(name);
        } else {
            setting = new DeviceSetting();
            setting.setSettingName(name);
        }
        setting.setSettingValue(value);
        settings.put(name, setting);
    }

    /**
     * Recreates the map if it was set to null, then overwrites any earlier value under the same
     * name.
     */
    public void putExtra(final String name, final String value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(name, value);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof rather than an exact class check lets subclasses compare through this method,
        // with CameraDevice adding deviceCapabilities on top.
        if (!(o instanceof Device)) return false;

        final Device device = (Device) o;

        if (accessPointId != null ? !accessPointId.equals(device.accessPointId) : device.accessPointId != null)
            return false;
        if (addressIdList != null ? !addressIdList.equals(device.addressIdList) : device.addressIdList != null)
            return false;
        if (creationTimestamp != null ? !creationTimestamp.equals(device.creationTimestamp) : device.creationTimestamp != null)
            return false;
        if (deviceId != null ? !deviceId.equals(device.deviceId) : device.deviceId != null)
            return false;
        if (deviceName != null ? !deviceName.equals(device.deviceName) : device.deviceName != null)
            return false;
        if (deviceType != null ? !deviceType.equals(device.deviceType) : device.deviceType != null)
            return false;
        if (preSignedThumbnailUrl != null ? !preSignedThumbnailUrl.equals(device.preSignedThumbnailUrl) : device.preSignedThumbnailUrl != null)
            return false;
        if (vendorDeviceId != null ? !vendorDeviceId.equals(device.vendorDeviceId) : device.vendorDeviceId != null)
            return false;
        if (vendorName != null ? !vendorName.equals(device.vendorName) : device.vendorName != null)
            return false;
        if (color != null ? !color.equals(device.color) : device.color != null)
            return false;
        if (make != null ? !make.equals(device.make) : device.make != null)
            return false;
        if (model != null ? !model.equals(device.model) : device.model != null)
            return false;
        if (year != null ? !year.equals(device.year) : device.year != null)
            return false;
        if (vendorDeviceData != null ? !vendorDeviceData.equals(device.vendorDeviceData) : device.vendorDeviceData != null)
            return false;
        if (settings != null ? !settings.equals(device.settings) : device.settings != null)
            return false;
        return extras != null ? extras.equals(device.extras) : device.extras == null;

    }

    @Override
    public int hashCode() {
        // Uses the same sixteen fields in the same order as equals, so equal devices hash alike.
        // Because the maps are mutable, changing one after the device is put in a hash set or map
        // changes its hash.
        int result = accessPointId != null ? accessPointId.hashCode() : 0;
        result = 31 * result + (addressIdList != null ? addressIdList.hashCode() : 0);
        result = 31 * result + (creationTimestamp != null ? creationTimestamp.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        result = 31 * result + (preSignedThumbnailUrl != null ? preSignedThumbnailUrl.hashCode() : 0);
        result = 31 * result + (vendorDeviceId != null ? vendorDeviceId.hashCode() : 0);
        result = 31 * result + (vendorName != null ? vendorName.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (make != null ? make.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (vendorDeviceData != null ? vendorDeviceData.hashCode() : 0);
        result = 31 * result + (settings != null ? settings.hashCode() : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        return result;
    }

    /**
     * The serialNumber setting, else the serialNumber vendor data entry; null without either.
     * Device kinds that keep it elsewhere override this.
     */
    public String getSerialNumber() {
        if (settings != null && settings.containsKey("serialNumber")) {
            return settings.get("serialNumber").getSettingValue();
        }
        return vendorDeviceData != null ? vendorDeviceData.get("serialNumber") : null;
    }

    /**
     * Returns the raw string, with no parsing; null when settings is null or has no entry.
     */
    public String getBatteryPercentageRemaining() {
        String batteryRemaining = null;
        if (settings != null && settings.containsKey("batteryPercentageRemaining")) {
            batteryRemaining = settings.get("batteryPercentageRemaining").getSettingValue();
        }
        return batteryRemaining;
    }

    @Override
    public String toString() {
        // Only identifiers are printed; null fields appear as "null".
        final StringBuffer sb = new StringBuffer("Device{");
        sb.append("accessPointId='").append(accessPointId).append('\'');
        sb.append(", addressIdList=").append(addressIdList);
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", deviceName='").append(deviceName).append('\'');
        sb.append(", vendorDeviceId='").append(vendorDeviceId).append('\'');
        sb.append(", vendorName='").append(vendorName).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
