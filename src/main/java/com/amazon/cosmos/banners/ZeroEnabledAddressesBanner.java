/*
 * Builds a banner for an access point with no enabled addresses, choosing the title and settings
 * destination by access point type. Whether the call-to-action is enabled comes from the Builder's
 * constructor, not from the access point. setAccessPoint derives the text and action at once, so
 * build only hands the builder to the constructor, and an unsupported type throws in
 * setAccessPoint.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.events.GoToResidenceSettingEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.settings.events.GoToVehicleSettingEvent;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ZeroEnabledAddressesBanner extends Banner {
    protected ZeroEnabledAddressesBanner(Builder builder) {
        super(builder.accessPointId, builder.enabled, "NO_ENABLED_ADDRESS");
        spannableMessage = builder.uiUtils.linkify(builder.title, builder.message,
                createLinkSpan(builder.eventBus, builder.metricsService, builder.action, builder.accessPointType));
    }

    public static class Builder extends BaseBuilder {
        private final EventBus eventBus;
        private final MetricsService metricsService;
        private final UIUtils uiUtils;
        private final AccessPointLanguageUtil languageUtil;
        private GoToEvent action;
        private String title;
        private String message;

        public Builder(EventBus eventBus, MetricsService metricsService, UIUtils uiUtils,
                AccessPointLanguageUtil languageUtil, boolean enableCta) {
            this.eventBus = eventBus;
            this.metricsService = metricsService;
            this.uiUtils = uiUtils;
            this.languageUtil = languageUtil;
            // This is the only place that sets enabled here, since populateFields leaves it
            // untouched.
            this.enabled = enableCta;
        }

        /**
         * Reads the declined flag directly from the attribute map; a missing key counts as false.
         * VEHICLE ignores that flag and gets a title with the access point's name plus the vehicle
         * settings event. RESIDENCE, when not declined, uses the action label for both
         * placeholders of its title and gets the residence settings event. Any other case throws
         * IllegalArgumentException, including a declined residence.
         */
        private void populateFields(AccessPoint accessPoint) {
            boolean inHomeDeliveryDeclined = Boolean.valueOf(accessPoint.getAttributesMap().get(
                    "IN_HOME_DELIVERY_DECLINED"));
            String accessPointName = accessPoint.getAccessPointName();
            // The same message is used for both supported types. It is assigned before the type
            // check, so it is set even when the method then throws.
            message = ResourceHelper.getString(R.string.turn_on_previously_declined_address_instructions_text);
            if ("VEHICLE".equals(accessPointType)) {
                title = ResourceHelper.getFormattedString(R.string.no_enabled_vehicle_addresses_banner_title_text,
                        accessPointName);
                action = new GoToVehicleSettingEvent(accessPointId);
            } else if ("RESIDENCE".equals(accessPointType) && !inHomeDeliveryDeclined) {
                title = ResourceHelper.getFormattedString(R.string.no_enabled_in_home_addresses_banner_title_text,
                        languageUtil.getActionLabel(accessPointId),
                        languageUtil.getActionLabel(accessPointId)
                );
                action = new GoToResidenceSettingEvent(accessPointId);
            } else {
                throw new IllegalArgumentException("Unexpected access point type found: " + accessPointType);
            }
        }

        public ZeroEnabledAddressesBanner.Builder setAccessPoint(AccessPoint accessPoint) {
            super.initFrom(accessPoint);
            // Given the full AccessPoint, because the attribute map and name are read here and are
            // not kept on the builder.
            populateFields(accessPoint);
            return this;
        }

        @Override
        public ZeroEnabledAddressesBanner build() {
            return new ZeroEnabledAddressesBanner(this);
        }
    }
}
