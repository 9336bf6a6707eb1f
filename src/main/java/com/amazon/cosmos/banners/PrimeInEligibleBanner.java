/*
 * Builds a banner for an access point whose Prime eligibility has lapsed. The Builder picks a
 * title by access point type and always links to a renewal event. setAccessPoint derives every
 * field at once, so build only hands the builder to the constructor, and an unsupported type fails
 * in setAccessPoint.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.PrimeRenewEvent;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class PrimeInEligibleBanner extends Banner {
    /**
     * Protected, so subclasses in or outside the package can also build from a Builder.
     */
    protected PrimeInEligibleBanner(Builder builder) {
        super(builder.accessPointId, builder.enabled, "PRIME_INELIGIBLE");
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

        public Builder(EventBus eventBus, MetricsService metricsService,
                       UIUtils uiUtils, AccessPointLanguageUtil languageUtil) {
            this.eventBus = eventBus;
            this.metricsService = metricsService;
            this.uiUtils = uiUtils;
            this.languageUtil = languageUtil;
        }

        /**
         * RESIDENCE gets a title formatted with the action label, and VEHICLE gets a fixed title.
         * Any other type throws IllegalArgumentException before message and action are assigned.
         * Both supported types share the same message and the renew action.
         */
        private void populateFields() {
            if ("RESIDENCE".equals(accessPointType)) {
                title = ResourceHelper.getFormattedString(R.string.prime_inactivate_house_banner_title_text,
                        languageUtil.getActionLabel(accessPointId)
                );
            } else if ("VEHICLE".equals(accessPointType)) {
                title = ResourceHelper.getString(R.string.prime_inactivate_vehicle_banner_title_text);
            } else {
                throw new IllegalArgumentException("Unexpected access point type found: " + accessPointType);
            }
            message = ResourceHelper.getString(R.string.prime_inactivate_banner_message_text);
            action = new PrimeRenewEvent();
        }

        public Builder setAccessPoint(AccessPoint accessPoint) {
            super.initFrom(accessPoint);
            // Called right after initFrom, because populateFields needs the accessPointType and
            // accessPointId that it sets.
            populateFields();
            return this;
        }

        @Override
        public PrimeInEligibleBanner build() {
            // Relies on setAccessPoint having run first. Without it, title, message and action
            // stay null.
            return new PrimeInEligibleBanner(this);
        }
    }
}
