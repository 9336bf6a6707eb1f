/*
 * Presents one DeviceInfo as a selectable radio-button row, titled with the device name and
 * showing the vendor data's "hubName" entry as its second text, or null when that entry is absent.
 * During construction it adds a thumbnail only when the vendor data has a "thumbnailUri" key.
 * Tapping that thumbnail opens the "imageUri" picture in a full-screen activity with a scene
 * transition.
 */
package com.amazon.cosmos.ui.oobe.accountLink.viewModel

import android.app.Activity
import android.app.ActivityOptions
import android.view.View
import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity
import com.amazon.cosmos.ui.common.views.listitems.ImageThumbnailAccessoryItem
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem
import com.amazon.cosmos.utils.CollectionUtils

class DeviceInfoListItem(val deviceInfo: DeviceInfo, selected: Boolean) :
        RadioButtonTextSelectListItem(
                deviceInfo.deviceName,
                CollectionUtils.getValueOrDefault(deviceInfo.vendorDeviceData, "hubName", null),
                selected) {

    init {
        addThumbnailAccessory()
    }

    private fun addThumbnailAccessory() {
        if (!deviceInfo.vendorDeviceData.containsKey("thumbnailUri")) {
            return
        }
        val thumbnailUri =
                CollectionUtils.getValueOrDefault(deviceInfo.vendorDeviceData, "thumbnailUri", "")
        val imageUri = CollectionUtils.getValueOrDefault(deviceInfo.vendorDeviceData, "imageUri", "")
        // The listener captures imageUri now, so later changes to vendorDeviceData do not change
        // which image opens.
        val onClickListener = View.OnClickListener { openFullScreenImage(imageUri, it) }
        setThumbnail(ImageThumbnailAccessoryItem(thumbnailUri, onClickListener = onClickListener))
    }

    private fun openFullScreenImage(imageUri: String, it: View) {
        // it.context must be an Activity, or the cast throws ClassCastException. The tapped view
        // is the shared element animated into the new screen.
        val options = ActivityOptions.makeSceneTransitionAnimation(
                it.context as Activity,
                it,
                "full_screen_image_activity_fade_in"
        )
        it.context.startActivity(
                FullScreenImageActivity.createIntent(it.context, imageUri, 0),
                options.toBundle()
        )
    }
}
