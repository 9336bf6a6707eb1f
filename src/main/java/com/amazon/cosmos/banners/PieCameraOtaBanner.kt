/*
 * Builds a banner for one access point, tagged "PIE_OTA", whose message is the OTA promotion
 * string resource wrapped as a plain spannable.
 */
package com.amazon.cosmos.banners

import android.text.SpannableString

import com.amazon.cosmos.R
import com.amazon.cosmos.utils.ResourceHelper

class PieCameraOtaBanner(accesspointId: String) : Banner(accesspointId,
        false, "PIE_OTA") {
    init {
        spannableMessage = SpannableString(ResourceHelper.getString(R.string.ota_promotion_message))
    }
}
