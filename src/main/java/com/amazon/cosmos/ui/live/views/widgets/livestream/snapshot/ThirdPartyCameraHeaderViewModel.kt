/*
 * Supplies the third-party camera header's text and live-view action. bind stores the device and
 * fills the encryption tip with its vendor name; the click sends a live-view deep link.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot

import android.view.View
import androidx.databinding.ObservableField
import com.amazon.cosmos.R
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.model.CameraDevice
import com.amazon.cosmos.utils.ResourceHelper

class ThirdPartyCameraHeaderViewModel(private val deepLinkHandler: OutgoingDeepLinkHandler) {
    lateinit var cameraDevice: CameraDevice
    val headerText = ObservableField("")

    fun bind(cameraDevice: CameraDevice) {
        this.cameraDevice = cameraDevice
        headerText.set(ResourceHelper.getFormattedString(R.string.end_to_end_encryption_on_tip,
                cameraDevice.vendorFriendlyName))
    }

    /**
     * Depends on bind having assigned cameraDevice; clicking earlier throws.
     */
    fun onLiveViewClicked(v: View) {
        deepLinkHandler.sendDeviceLink("liveViewDeepLinkURL", cameraDevice)
    }
}
