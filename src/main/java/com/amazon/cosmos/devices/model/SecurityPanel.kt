/*
 * Models a security panel device built from a DeviceInfo record, reporting RESIDENCE ownership and
 * SECURITY_PANEL product type. Firmware version and serial number are not stored separately but
 * looked up in the vendor data map assigned during create, and the storage id follows the device
 * id set there.
 */
package com.amazon.cosmos.devices.model

import com.amazon.accessdevicemanagementservice.DeviceInfo
import java.util.ArrayList

class SecurityPanel : Device() {

    private var _storageId = ""

    override fun setDeviceId(deviceId: String?) {
        super.setDeviceId(deviceId)
        _storageId = deviceId ?: ""
    }

    /**
     * Returns null when the vendor data has no firmwareVersion entry.
     */
    fun getFirmwareVersion(): String? = vendorDeviceData["firmwareVersion"]

    /**
     * Replaces the inherited serial number lookup with the vendor data's serialNumber entry, null
     * when that key is absent.
     */
    override fun getSerialNumber(): String? = vendorDeviceData["serialNumber"]


    companion object {
        @JvmStatic
        fun fromDeviceInfo(deviceInfo: DeviceInfo): SecurityPanel {
            return create(deviceInfo)
        }

        private fun create(deviceInfo: DeviceInfo): SecurityPanel {
            val device = SecurityPanel()
            device.accessPointId = deviceInfo.accessPointId
            // A null addressId yields an empty list rather than a list holding null.
            device.addressIdList =
                if (deviceInfo.addressId == null) ArrayList() else {
                    mutableListOf(deviceInfo.addressId)
                }
            // The overridden setDeviceId also sets the storage id; a property assignment would write
            // the protected field directly.
            device.setDeviceId(deviceInfo.deviceId)
            device.deviceName = deviceInfo.deviceName
            device.deviceType = deviceInfo.deviceType
            device.vendorDeviceId = deviceInfo.vendorDeviceId
            device.vendorName = deviceInfo.vendorName
            // The firmware and serial number getters read from this map, so they reflect whatever
            // the DeviceInfo supplied.
            device.vendorDeviceData = deviceInfo.vendorDeviceData
            device.deviceCapabilities = deviceInfo.deviceCapabilities
            device.creationTimestamp = deviceInfo.creationTimestamp ?: 0L

            return device
        }
    }

    fun getStorageId(): String = _storageId

    fun setStorageId(storageId: String) {
        _storageId = storageId
    }

    override fun getOwnershipType() = "RESIDENCE"

    override fun getProductType() = "SECURITY_PANEL"
}
