/*
 * Models a barrier-controller device built from a DeviceInfo record, reporting BARRIER ownership
 * and BARRIER_CONTROLLER product type, and keeps a storage id that follows the device id.
 * fromDeviceInfo copies each field through create, whose setDeviceId call seeds the storage id;
 * setStorageId can replace it until setDeviceId runs again.
 */
package com.amazon.cosmos.devices.model

import com.amazon.accessdevicemanagementservice.DeviceInfo
import java.util.ArrayList

class BarrierController : Device() {

    /**
     * Empty until a device id is set; a null device id also leaves it empty.
     */
    private var _storageId = ""

    override fun setDeviceId(deviceId: String?) {
        super.setDeviceId(deviceId)
        _storageId = deviceId ?: ""
    }


    companion object {
        @JvmStatic
        fun fromDeviceInfo(deviceInfo: DeviceInfo): BarrierController {
            return create(deviceInfo)
        }

        private fun create(deviceInfo: DeviceInfo): BarrierController {
            val device = BarrierController()
            device.accessPointId = deviceInfo.accessPointId
            // A null addressId gives an empty list, otherwise a one-element list, so "A1" becomes
            // ["A1"].
            device.addressIdList =
                if (deviceInfo.addressId == null) ArrayList() else {
                    mutableListOf(deviceInfo.addressId)
                }
            // The overridden setDeviceId is called (a property assignment would write the protected
            // field directly), so the storage id is set here as well.
            device.setDeviceId(deviceInfo.deviceId)
            device.deviceName = deviceInfo.deviceName
            device.deviceType = deviceInfo.deviceType
            device.vendorDeviceId = deviceInfo.vendorDeviceId
            device.vendorName = deviceInfo.vendorName
            device.vendorDeviceData = deviceInfo.vendorDeviceData
            device.deviceCapabilities = deviceInfo.deviceCapabilities
            // A missing timestamp is stored as 0.
            device.creationTimestamp = deviceInfo.creationTimestamp ?: 0L

            return device
        }
    }

    fun getStorageId(): String = _storageId

    fun setStorageId(storageId: String) {
        _storageId = storageId
    }

    override fun getOwnershipType(): String = "BARRIER"

    override fun getProductType(): String = "BARRIER_CONTROLLER"
}
