/*
 * Builds a banner reporting a problem with the residence's vendor account. The text names the
 * vendor by its friendly name, and a reauthorize link is bound to a relinking event for that
 * vendor.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToVendorRelinkingEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ResidenceAccountErrorBanner extends Banner {
    public ResidenceAccountErrorBanner(EventBus eventBus, MetricsService metricsService,
                                       AccessPoint accessPoint, VendorInfo vendorInfo, UIUtils uiUtils, boolean enabled) {
        super(accessPoint.getAccessPointId(), enabled, "RESIDENCE_VENDOR_ACCOUNT_ERROR");
        // The formatted error sentence is the full text and the reauthorize string is the linked
        // part. The link span carries a relinking event built from the same VendorInfo.
        spannableMessage = uiUtils.linkify(ResourceHelper.getFormattedString(
                R.string.residence_vendor_account_error_banner_title, vendorInfo.getVendorFriendlyName()),
                ResourceHelper.getString(R.string.reauthorize_vendor_link_text),
                createLinkSpan(eventBus, metricsService, new GoToVendorRelinkingEvent(vendorInfo), accessPoint.getAccessPointType()));
    }
}
