/*
 * Defines three fixed choices for what happens to a delivery when video is unavailable, each
 * pairing a preference key and value with label and description string resources. All three use
 * the same preference key, and the two DELIVER_WITHOUT_VIDEO constants also share the stored
 * value.
 */
package com.amazon.cosmos.delivery

import com.amazon.cosmos.R

class VideoUnavailableDeliveryOption(
    val preference: String,
    val preferenceValue: String,
    val labelResId: Int,
    val descriptionResId: Int
    ) {

    companion object {
        @JvmStatic
        val DELIVER_WITHOUT_VIDEO = VideoUnavailableDeliveryOption(
            preference = "VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE",
            preferenceValue = "DELIVER_WITHOUT_VIDEO",
            labelResId = R.string.deliver_without_video,
            descriptionResId = R.string.deliver_without_video_description)

        /**
         * Differs from DELIVER_WITHOUT_VIDEO only in its label resource, so a stored preference
         * value cannot tell the two apart.
         */
        @JvmStatic
        val DELIVER_WITHOUT_VIDEO_ALT = VideoUnavailableDeliveryOption(
                preference = "VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE",
                preferenceValue = "DELIVER_WITHOUT_VIDEO",
                labelResId = R.string.delivery_options_deliver_without_video_opt_out,
                descriptionResId = R.string.deliver_without_video_description)

        @JvmStatic
        val DEFAULT_FALLBACK = VideoUnavailableDeliveryOption(
                preference = "VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE",
                preferenceValue = "DEFAULT_FALLBACK",
                labelResId = R.string.video_unavailable_notification_use_default_delivery_options,
                descriptionResId = R.string.deliver_with_default_fallback_description)
    }
}
