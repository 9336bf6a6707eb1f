package com.amazon.cosmos.devices.model;

/*
Used for a device that has wifi as one of its connection types. Allows
interrogating the device for wifi capabilities and status.
 */
public interface WifiCapableDevice {
    /**
     * Gets the signal strength of the wifi the device is connected to
     *
     * @return The signal strength
     */
    Integer getSignalStrength();

    /**
     * Gets the ssid of the wifi the device is connected to.
     *
     * @return The ssid
     */
    String getSsid();

    /**
     * Gets the device type
     * @return The device type
     */
    String getDeviceType();
}
