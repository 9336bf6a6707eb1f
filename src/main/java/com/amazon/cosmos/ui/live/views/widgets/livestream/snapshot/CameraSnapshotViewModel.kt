/*
 * Exposes a camera snapshot's URL, caption and visibility as observable fields for data binding,
 * hidden (GONE) at first, and turns a device-settings click into a deep link for the assigned
 * camera.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot

import android.view.View
import androidx.databinding.ObservableField
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler
import com.amazon.cosmos.devices.model.CameraDevice

class CameraSnapshotViewModel(private val deepLinkHandler: OutgoingDeepLinkHandler) {
    lateinit var cameraDevice: CameraDevice
    val snapshotUrl = ObservableField("")
    val caption = ObservableField<CharSequence>("")
    val visibility = ObservableField(View.GONE)

    /**
     * cameraDevice is lateinit, so it must be assigned before this click handler runs or the read
     * throws.
     */
    fun onDeviceSettingsClicked(v: View) {
        deepLinkHandler.sendDeviceLink("deviceSettingsDeepLinkURL", cameraDevice)
    }

    companion object {
        private val defaultSnapshot = LastSnapshot("default", -1, -1, "")
    }
}
