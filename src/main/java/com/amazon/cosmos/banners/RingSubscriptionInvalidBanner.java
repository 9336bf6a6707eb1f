/*
 * Builds a plain-text banner from one resource string, with no link span, so it needs no event bus
 * or metrics service.
 */
package com.amazon.cosmos.banners;

import android.text.SpannableString;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.utils.ResourceHelper;

public class RingSubscriptionInvalidBanner extends Banner {
    public RingSubscriptionInvalidBanner(AccessPoint accessPoint, boolean enabled) {
        super(accessPoint.getAccessPointId(), enabled, "RING_SUBSCRIPTION_EXPIRED");
        String title = ResourceHelper.getString(R.string.ring_subscription_expired);
        // A SpannableString with no spans attached, so nothing in the banner is tappable.
        spannableMessage = new SpannableString(title);
    }
}
