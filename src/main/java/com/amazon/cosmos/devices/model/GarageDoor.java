/*
 * Models a garage door built from a service DeviceInfo record. Battery, firmware, friendly name,
 * serial number and connectivity are read from the settings map. The constructor fills settings
 * with an empty map, and the readers here use it without a null check. Unlike CameraDevice, the
 * friendly name comes from a settings entry rather than deviceName, and the serial number never
 * falls back to vendor data.
 */
package com.amazon.cosmos.devices.model;

import android.text.TextUtils;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Collections;
import java.util.HashMap;

public class GarageDoor extends Device {
    private static final String TAG = LogUtils.getTag(GarageDoor.class);

    public GarageDoor() {
        settings = new HashMap<>();
    }

    /**
     * Unlike CameraDevice, this copies neither the creation timestamp nor the thumbnail URL. The
     * address id goes into an immutable one-element list.
     */
    public static GarageDoor createFromDeviceInfo(DeviceInfo device) {
        GarageDoor garageDoor = new GarageDoor();
        garageDoor.setAccessPointId(device.getAccessPointId());
        garageDoor.setAddressIdList(Collections.singletonList(device.getAddressId()));
        garageDoor.setDeviceId(device.getDeviceId());
        garageDoor.setDeviceName(device.getDeviceName());
        garageDoor.setDeviceType(device.getDeviceType());
        garageDoor.setVendorDeviceId(device.getVendorDeviceId());
        garageDoor.setVendorName(device.getVendorName());
        garageDoor.setVendorDeviceData(device.getVendorDeviceData());
        garageDoor.setDeviceCapabilities(device.getDeviceCapabilities());
        return garageDoor;
    }

    /**
     * Null when the entry is missing, empty or not an integer, such as "low".
     */
    private Integer getBatteryLevel() {
        Integer batteryLevel = null;
        // The app receives the battery level as a string, which needs to be converted to int
        if (settings.containsKey("batteryLevel")) {
            String batteryLevelString = settings.get("batteryLevel").getSettingValue();
            if (batteryLevelString != null && !TextUtils.isEmpty(batteryLevelString)) {
                try {
                    batteryLevel = Integer.parseInt(batteryLevelString);
                } catch (NumberFormatException ex) {
                    LogUtils.error(TAG, "Error encountered while parsing lock battery level attribute: ", ex);
                }
            }
        }
        return batteryLevel;
    }

    /**
     * Map garage door attribute value to description.
     * Returns an empty string - if battery level is unexpected.
     *
     * @return the battery level description
     */
    public String getBatteryLevelDescription() {
        Integer batteryLevel = getBatteryLevel();
        if (batteryLevel != null) {
            // Levels map this way: any value below 1, such as 0 or -3, gives "replace", 1 gives
            // "low", and 2 through 4 give "ok". A level of 5, or a missing one, falls through to
            // the warning and an empty string.
            if (batteryLevel < 1) {
                return ResourceHelper.getString(R.string.battery_state_replace);
            } else if (batteryLevel == 1) {
                return ResourceHelper.getString(R.string.battery_state_low);
            } else if (batteryLevel > 1 && batteryLevel <= 4) {
                return ResourceHelper.getString(R.string.battery_state_ok);
            }
        }
        LogUtils.warn(TAG, "Unexpected battery level value found: " + batteryLevel);
        return "";
    }

    /**
     * Return the firmware version for the device
     */
    public String getFirmwareVersion() {
        if (settings.containsKey("firmwareVersion")) {
            return settings.get("firmwareVersion").getSettingValue();
        }
        return null;
    }

    /**
     * Return the friendly name of the device.
     *
     * @return The friendly name
     */
    public String getFriendlyName() {
        if (settings.containsKey("friendlyName")) {
            return settings.get("friendlyName").getSettingValue();
        }
        return null;
    }



    /**
     * Overrides the base fallback: only the settings entry is used, never vendor data.
     */
    public String getSerialNumber() {
        if (settings.containsKey("serialNumber")) {
            return settings.get("serialNumber").getSettingValue();
        }
        return null;
    }

    @Override
    public String getProductType() {
        return "GARAGE_DOOR";
    }

    @Override
    public String getOwnershipType() {
        return "RESIDENCE";
    }

    @Override
    public String getVendorFriendlyName() {
            return vendorDeviceData.get("vendorFriendlyName");
    }

    @Override
    public String toString() {
        // Dumps the whole settings map, so every setting value appears in the text.
        return "GarageDoor{" +
                "accessPointId='" + getAccessPointId() + '\'' +
                ", deviceId='" + getDeviceId() + '\'' +
                ", deviceName='" + getDeviceName() + '\'' +
                ", vendorDeviceId='" + getVendorDeviceId() + '\'' +
                ", vendorName='" + getVendorName() + '\'' +
                ", settings=" + settings.toString() + '}';
    }

    /** Online according to the last reported connectivity status. */
    public boolean isActive() {
        // Uses the key "connectivityStatus", unlike the camera's "connectivityState", and matches
        // "ONLINE" exactly.
        return settings.containsKey("connectivityStatus")
                && "ONLINE".equals(settings.get("connectivityStatus").getSettingValue());
    }

    public boolean isCloudSetup() {
        // Case-insensitive, so "cloud" also matches. A missing entry gives false, because
        // equalsIgnoreCase(null) returns false.
        return "Cloud".equalsIgnoreCase(vendorDeviceData.
                get("setupProtocol"));
    }
}
