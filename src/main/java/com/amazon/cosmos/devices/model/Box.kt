/*
 * Models a box device built from a DeviceInfo record, reporting RESIDENCE ownership and BOX
 * product type, and keeps a storage id that tracks the device id. Its create method is public as
 * well as fromDeviceInfo, and both give the same result.
 */
package com.amazon.cosmos.devices.model

import com.amazon.accessdevicemanagementservice.DeviceInfo
import java.util.ArrayList

class Box : Device() {

    /**
     * Overwritten with the device id on each setDeviceId call, so a value given to setStorageId
     * lasts only until the device id is next set.
     */
    private var _storageId = ""

    override fun setDeviceId(deviceId: String?) {
        super.setDeviceId(deviceId)
        _storageId = deviceId ?: ""
    }


    companion object {
        @JvmStatic
        fun fromDeviceInfo(deviceInfo: DeviceInfo): Box {
            return create(deviceInfo)
        }

        fun create(deviceInfo: DeviceInfo): Box {
            val device = Box()
            device.accessPointId = deviceInfo.accessPointId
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
            device.vendorDeviceData = deviceInfo.vendorDeviceData
            device.deviceCapabilities = deviceInfo.deviceCapabilities
            // A null timestamp becomes 0.
            device.creationTimestamp = deviceInfo.creationTimestamp ?: 0L

            return device
        }
    }

    fun getStorageId(): String = _storageId

    fun setStorageId(storageId: String) {
        _storageId = storageId
    }

    override fun getOwnershipType(): String = "RESIDENCE"

    override fun getProductType(): String = "BOX"
}
