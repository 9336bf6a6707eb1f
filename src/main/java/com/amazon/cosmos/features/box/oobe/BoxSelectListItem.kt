/*
 * Shows a box as a radio-button list row, with the device name as the main text and the vendor
 * data's hubName entry as the second line.
 */
package com.amazon.cosmos.features.box.oobe

import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem

class BoxSelectListItem(
    val deviceInfo: DeviceInfo,
    isSelected: Boolean
) : RadioButtonTextSelectListItem(
    deviceInfo.deviceName,
    deviceInfo.vendorDeviceData.getOrDefault("hubName", null) as CharSequence?,
    isSelected
) {
    override fun getViewType(): Int = 99
}
