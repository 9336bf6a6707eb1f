/*
 * Names a radio endpoint by its Bluetooth device, its WiFi info, or both. Equality compares
 * Bluetooth addresses and WiFi BSSIDs, using only the radios that both sides hold. Hashing uses
 * only the Bluetooth address.
 */
package com.amazon.whisperjoin.provisioning;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.WifiInfo;

import com.google.common.base.Objects;

/**
 * RadioInfo encapsulates all the information needed to identify a radio endpoint which is used to
 * connect to an endpoint.
 */
public class RadioInfo {
    public final BluetoothDevice bluetoothDevice;
    public final WifiInfo deviceWifiInfo;

    public RadioInfo(BluetoothDevice bluetoothDevice, WifiInfo deviceWifiInfo){
        this.bluetoothDevice = bluetoothDevice;
        this.deviceWifiInfo = deviceWifiInfo;
    }

    @Override
    public int hashCode() {
        // Uses only the address, so objects that match through either Bluetooth branch of equals
        // hash alike; a missing device hashes as null.
        return Objects.hashCode(bluetoothDevice != null ? bluetoothDevice.getAddress() : null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RadioInfo)) {
            return false;
        }
        // Stays false when no radio is present on both sides, for example Bluetooth only on one
        // and WiFi only on the other.
        boolean isSame = false;
        RadioInfo otherRadioInfo = (RadioInfo) other;
        // When both sides have both radios, both the address and the BSSID must match.
        if (otherRadioInfo.bluetoothDevice != null && otherRadioInfo.deviceWifiInfo != null &&
                bluetoothDevice != null && deviceWifiInfo != null){
            isSame = bluetoothDevice != null && deviceWifiInfo != null &&
                otherRadioInfo.bluetoothDevice.getAddress().equals(bluetoothDevice.getAddress()) &&
                otherRadioInfo.deviceWifiInfo.getBSSID().equals(deviceWifiInfo.getBSSID());
        }else if(otherRadioInfo.bluetoothDevice != null && bluetoothDevice != null){
            // Reached when at least one side lacks WiFi info, so only the addresses decide; a
            // BSSID held by just one side is ignored.
            isSame = otherRadioInfo.bluetoothDevice.getAddress().equals(bluetoothDevice.getAddress());
        }else if (otherRadioInfo.deviceWifiInfo != null && deviceWifiInfo != null){
            // Reached only when at least one side lacks a Bluetooth device, so the BSSID alone
            // decides.
            isSame = otherRadioInfo.deviceWifiInfo.getBSSID().equals(deviceWifiInfo.getBSSID());
        }
        return isSame;
        }
}
