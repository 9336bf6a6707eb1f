package com.amazon.cosmos.ui.settings.views.adapters.camera

import com.amazon.cosmos.R
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.CameraDevice
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper

/**
 * Used to create the settings items displayed when the camera is connected.
 */
open class ConnectedCameraSettingsFactory(
        private val commonCameraSettingsFactory: CommonCameraSettingsFactory,
        private val outgoingDeepLinkHandler: OutgoingDeepLinkHandler,
        private val accessPointUtils: AccessPointUtils
) {

    companion object {
        private val logTag = LogUtils.getTag(ConnectedCameraSettingsFactory::class.java)
    }

    /**
     * Creates the model for displaying and managing vendor settings for the given camera which
     * is connected.
     *
     * @param cameraDevice for which vendor settings are to be shown
     * @param enabled whether the user can interact with this item
     * @return the created view model
     */
    private fun createVendorItem(cameraDevice: CameraDevice, enabled: Boolean): BaseListItem {
        var title = ResourceHelper.getFormattedString(R.string.device_vendor_item_title, cameraDevice.vendorFriendlyName)
        return SettingsItemNormalViewModel.Builder()
                .setTitle(title)
                .setSummaryRes(R.string.accesspoint_settings_vendorname_hint_text_camera)
                .setDisabled(!enabled)
                .setClickListener { _ -> openDeviceSettingsDeepLink(cameraDevice) }
                .highlight()
                .build()
    }

    /**
     * This is core implementation which has logic for how UI items would be bound based on
     * permissions
     *
     * @param cameraDevice that has been connected
     * @param selectedAccessPoint on which the camera exists
     */
    fun buildSettingsItems(cameraDevice: CameraDevice,
                           selectedAccessPoint: AccessPoint): List<BaseListItem> {
        // This one permission decides both whether the Wifi row is enabled and whether the remove
        // row appears at all.
        val gotPermissionForEdit = accessPointUtils.hasPermission(selectedAccessPoint, "EDIT_CAMERA_SETTINGS")
        // Resulting order is vendor, Wifi, battery, details, remove. Every row is optional except
        // Wifi.
        val settingsItemList = mutableListOf<BaseListItem>()

        // show the vendor settings item if appropriate
        if (accessPointUtils.hasPermission(selectedAccessPoint, "VIEW_DEVICE_VENDOR_DEEPLINK")) {
            // The view deep-link right shows the row. The separate edit deep-link right decides
            // whether the row is enabled.
            val vendorItem = createVendorItem(cameraDevice, accessPointUtils.hasPermission(selectedAccessPoint, "EDIT_DEVICE_VENDOR_DEEPLINK"))
            settingsItemList.add(vendorItem)
        }

        // The Wifi row is always added. Without edit permission it is disabled.
        settingsItemList.add(commonCameraSettingsFactory.createWifiSettingsItem(cameraDevice, gotPermissionForEdit))

        // Skipped when the battery level is unknown, because the item's summary formats the
        // percentage.
        if (cameraDevice.batteryPercentageRemaining != null) {
            settingsItemList.add(commonCameraSettingsFactory.createCameraNameItem(cameraDevice))
        }

        if (accessPointUtils.hasPermission(selectedAccessPoint, "VIEW_CAMERA_INFORMATION")) {
            settingsItemList.add(commonCameraSettingsFactory.createDetailsItem())
        }

        if (gotPermissionForEdit) {
            settingsItemList.add(commonCameraSettingsFactory.createRemoveItem(cameraDevice))
        }

        return settingsItemList
    }

    /**
     * Opens the vendor settings deep link
     */
    fun openDeviceSettingsDeepLink(cameraDevice: CameraDevice) {
        var cameraView = "deviceSettingsDeepLinkURL"
        // One vendor, matched by exact case-sensitive name, opens the live-view link instead of
        // the device-settings link. Every other vendor name uses the settings link.
        if (cameraDevice.vendorName == "CHAMBERLAIN") {
            cameraView = "liveViewDeepLinkURL"
        }
        outgoingDeepLinkHandler.sendDeviceLink(cameraView, cameraDevice)
    }
}
