/*
 * Builds a banner tagged "PN_DISABLED_BANNER" for an access point and picks its message by that
 * access point's access type.
 */
package com.amazon.cosmos.banners

import android.text.SpannableString

import com.amazon.cosmos.R
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.utils.ResourceHelper

class PushNotificationsDisabledBanner(accessPoint: AccessPoint) : Banner(
    accessPoint.accessPointId,
    true,
    "PN_DISABLED_BANNER") {

    init {
        // Only the exact value "IN_HOME" selects the in-home text; any other value, including a
        // different letter case, gets the outside text.
        spannableMessage = SpannableString(ResourceHelper.getString(
            if (accessPoint.getAccessType() == "IN_HOME")
                R.string.pn_disabled_banner_in_home_text
            else
                R.string.pn_disabled_banner_outside_text
        ))
    }
}
