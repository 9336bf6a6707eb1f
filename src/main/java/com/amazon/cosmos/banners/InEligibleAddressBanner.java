/*
 * Builds a banner for an access point whose address is not eligible, choosing text and destination
 * by access point type. All derivation happens in setAccessPoint, so any type error is thrown
 * there and build only constructs the banner. If build is called without setAccessPoint, title,
 * message and action keep their default null values.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class InEligibleAddressBanner extends Banner {
    private InEligibleAddressBanner(Builder builder) {
        super(builder.accessPointId, builder.enabled, "IN_ELIGIBLE_ADDRESS");
        spannableMessage = builder.uiUtils.linkify(builder.title, builder.message, createLinkSpan(builder.eventBus,
                builder.metricsService, builder.action, builder.accessPointType));
    }

    public static class Builder extends BaseBuilder {
        private final EventBus eventBus;
        private final MetricsService metricsService;
        private final UIUtils uiUtils;
        private final AccessPointLanguageUtil languageUtil;
        private GoToEvent action;
        private String title;
        private String message;
        /**
         * Filled from the access point's attribute map in setAccessPoint, before populateFields
         * reads it.
         */
        private boolean inHomeDeliveryDeclined;

        public Builder(EventBus eventBus, MetricsService metricsService,
                       UIUtils uiUtils, AccessPointLanguageUtil languageUtil) {
            this.eventBus = eventBus;
            this.metricsService = metricsService;
            this.uiUtils = uiUtils;
            this.languageUtil = languageUtil;
        }

        /**
         * VEHICLE gets the in-vehicle instruction text and a create-address event. RESIDENCE, when
         * not marked as declined, gets the daily-restriction title with the action label and a
         * help event for the addresses requirement. Anything else throws IllegalArgumentException,
         * and that includes a residence whose attribute is "true". For example, type "RESIDENCE"
         * with IN_HOME_DELIVERY_DECLINED "true" throws.
         */
        private void populateFields() {
            if ("VEHICLE".equals(accessPointType)) {
                title = ResourceHelper.getString(R.string.vehicle_instruction_setup_inrules_message);
                message = ResourceHelper.getString(R.string.create_garage_address_in_house_rule_learn_more);
                action = new GotoCreateAddressEvent(false, "IN_VEHICLE");
            } else if ("RESIDENCE".equals(accessPointType) && !inHomeDeliveryDeclined) {
                title = ResourceHelper.getFormattedString(R.string.address_DISABLED_DUE_TO_DAILY_RESTRICTION_banner_title_text,
                        languageUtil.getActionLabel(accessPointId)
                );
                message = ResourceHelper.getString(R.string.address_DISABLED_DUE_TO_DAILY_RESTRICTION_banner_message_text);
                action = new GotoHelpEvent(HelpKey.IN_HOME_ADDRESSES_REQUIREMENT);
            } else {
                throw new IllegalArgumentException("Unexpected access point type found: " + accessPointType);
            }
        }

        public Builder setAccessPoint(AccessPoint accessPoint) {
            super.initFrom(accessPoint);
            // Boolean.valueOf(String) is true only for "true", ignoring case. A missing key gives
            // null, and null gives false.
            this.inHomeDeliveryDeclined = Boolean.valueOf(accessPoint.getAttributesMap().get
                    ("IN_HOME_DELIVERY_DECLINED"));
            // Fields are derived right away, so an unexpected type fails here rather than in
            // build.
            populateFields();
            return this;
        }

        @Override
        public InEligibleAddressBanner build() {
            // Uses the title, message and action already set by setAccessPoint.
            return new InEligibleAddressBanner(this);
        }
    }
}
