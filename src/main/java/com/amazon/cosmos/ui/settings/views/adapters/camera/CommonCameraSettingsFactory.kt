package com.amazon.cosmos.ui.settings.views.adapters.camera

import com.amazon.cosmos.R
import com.amazon.cosmos.devices.model.CameraDevice
import com.amazon.cosmos.events.GoToCameraDetailsEvent
import com.amazon.cosmos.events.GoToRemoveCameraEvent
import com.amazon.cosmos.events.GoToWifiNetworkDetailsEvent
import com.amazon.cosmos.ui.common.views.listitems.WifiSettingsListItem
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel
import com.amazon.cosmos.utils.ResourceHelper
import org.greenrobot.eventbus.EventBus

/**
 * A factory class which creates settings list items for a camera.
 */
open class CommonCameraSettingsFactory(private val eventBus: EventBus) {

    /**
     * Creates the read-only info item for the given camera.
     *
     * @param cameraDevice whose info is to be included in setting view
     * @return the created view model
     */
    open fun createCameraNameItem(cameraDevice: CameraDevice): SettingsItemNormalViewModel {
        // batteryPercentageRemaining is formatted as given. ConnectedCameraSettingsFactory adds
        // this item only when that value is non-null.
        val summary = ResourceHelper.getFormattedString(R.string.camera_battery_detail,
                cameraDevice.batteryPercentageRemaining)

        return SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.camera_detail_info_section_name_title)
                .setSummary(summary)
                .setShowsArrow(false)
                .setHighlighted(true)
                .build()
    }

    /**
     * Creates the model for displaying details item.
     *
     * @return created view model
     */
    fun createDetailsItem(): SettingsItemTextViewModel {
        return SettingsItemTextViewModel.Builder()
                .setTextRes(R.string.camera_settings_details_item)
                .setClickable(true)
                .setGoToEvent(GoToCameraDetailsEvent())
                .setVisible(true)
                .build()
    }

    /**
     * Creates the model for displaying the "Remove Camera" text button.
     *
     * @param cameraDevice the entity represented in model
     * @return created view model
     */
    fun createRemoveItem(cameraDevice: CameraDevice): SettingsItemTextViewModel {
        // Only the label depends on isVendorNotPie. Both variants post the same remove event.
        return SettingsItemTextViewModel.Builder()
                .setTextRes(if (cameraDevice.isVendorNotPie) R.string.camera_settings_remove_camera
                            else R.string.camera_remove_ok)
                .setClickable(true)
                .setGoToEvent(GoToRemoveCameraEvent())
                .setVisible(true)
                .build()
    }

    /**
     * Creates the model for displaying Wifi settings for the given camera.
     *
     * @param cameraDevice whose Wifi settings are to be shown
     * @param isEnabled whether user can interact with this item
     * @return created view model
     */
    fun createWifiSettingsItem(cameraDevice: CameraDevice, isEnabled: Boolean): WifiSettingsListItem {
        // A missing signal strength is passed to the count as -1.
        val signalStrength = cameraDevice.signalStrength ?: -1
        // Enabled state and actionability are independent. isEnabled comes from the caller, while
        // actionability and the click both depend on isVendorNotPie. For those cameras the row can
        // be enabled, yet a tap posts nothing.
        return WifiSettingsListItem.Builder()
                .setTitleRes(R.string.camera_detail_info_section_wifi_network_title)
                .setSubtitle(cameraDevice.ssid)
                .enableCheckable()
                .setDisabled(!isEnabled)
                .setActionable(!cameraDevice.isVendorNotPie)
                .setClickListener { _ ->
                    if (!cameraDevice.isVendorNotPie) {
                        eventBus.post(GoToWifiNetworkDetailsEvent(cameraDevice))
                    }
                }
                .setCount(signalStrength)
                .build()
    }
}
