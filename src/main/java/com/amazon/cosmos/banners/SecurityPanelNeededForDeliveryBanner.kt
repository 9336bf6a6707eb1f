/*
 * Builds a banner tagged "SECURITY_PANEL_NEEDED_FOR_DELIVERY" whose message carries a link.
 * Tapping the link is handled by a span built from the event bus, the metrics service and an
 * AddDeviceEvent for adding a security panel to this access point, with the access point type
 * passed along.
 */
package com.amazon.cosmos.banners

import com.amazon.cosmos.R
import com.amazon.cosmos.events.AddDeviceEvent
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

import org.greenrobot.eventbus.EventBus

class SecurityPanelNeededForDeliveryBanner(
        private val eventBus: EventBus,
        private val metricsService: MetricsService,
        private val uiUtils: UIUtils,
        private val accessPointType: String,
        accessPointId: String) : Banner(
        accessPointId,
        true,
        "SECURITY_PANEL_NEEDED_FOR_DELIVERY") {

    init {
        // Both strings are read from resources once, at construction. The span's click behavior
        // comes from createLinkSpan, not from this class.
        spannableMessage = uiUtils.linkify(
                ResourceHelper.getString(R.string.add_security_panel_for_deliveries_text),
                ResourceHelper.getString(R.string.add_security_panel_for_deliveries_link_text),
                createLinkSpan<AddDeviceEvent>(
                        eventBus,
                        metricsService,
                        AddDeviceEvent.forSecurityPanel(accessPointId),
                        accessPointType))
    }

    companion object
}
