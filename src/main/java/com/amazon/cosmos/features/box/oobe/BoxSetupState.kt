/*
 * Holds the choices made across the box setup screens in one view model shared by the navigation
 * graph: the vendor, the device, the linked account and the address and box identifiers.
 * buildDevice turns these choices into a Device.
 */
package com.amazon.cosmos.features.box.oobe

import androidx.lifecycle.ViewModel
import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.cosmos.data.model.LinkedAccount
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.devices.model.Device

class BoxSetupState : ViewModel() {
    val boxLabel: String = "Delivery Box"

    var isNewBox: Boolean = true
    var vendor: VendorInfo? = null

    var deviceInfo: DeviceInfo? = null
    var deviceName: String? = null
    var linkedAccount: LinkedAccount? = null

    var addressId: String? = null
    var boxId: String? = null
    var serialNumber: String? = null

    // Falls back to a device info built from the selected vendor when none is set
    fun buildDevice(): Device = Box.fromDeviceInfo(
        deviceInfo ?: DeviceInfo().apply {
            // Only the type and vendor name are filled in, and both are null when no vendor has
            // been chosen.
            deviceType = vendor?.deviceType
            vendorName = vendor?.vendorName
        }
    )
}
