/*
 * Declares callbacks through which a connected-device selection screen hands user actions, such as
 * picking a device or leaving setup, to an implementing host.
 */
package com.amazon.cosmos.features.oobe.common.views.activities

import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.ui.help.model.HelpKey

interface ConnectedDeviceSelectionScreenManager {
    fun onBackPressed()

    fun cancelSetup()

    fun showHelp(helpKey: HelpKey)

    fun onDeviceSelected(selectedDevice: Device)

    fun openDeviceSetupDeepLink(vendor: VendorInfo)

    fun onNativeSetupUnavailable()
}
