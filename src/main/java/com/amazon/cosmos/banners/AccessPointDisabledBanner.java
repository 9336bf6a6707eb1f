/*
 * Builds the banner shown for a disabled access point, whose message contains the title as a
 * tappable link. The Builder receives the access point through setAccessPoint. That call copies
 * the id and type into the base builder, then picks the message text and the settings event by
 * type. build hands everything to the private constructor, which wraps the title in a link span
 * that posts that event on the bus when tapped.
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

public class AccessPointDisabledBanner extends Banner {

    private AccessPointDisabledBanner(final Builder builder) {
        super(builder.accessPointId, builder.enabled, "ACCESS_POINT_DISABLED");
        // linkify receives the full message, the title text to mark and the span. For a type other
        // than VEHICLE or RESIDENCE, message and settingEvent are still null when this runs.
        this.spannableMessage = builder.uiUtils.linkify(
                builder.message,
                builder.title, createLinkSpan(builder.eventBus, builder.metricsService, builder.settingEvent, builder.accessPointType));

    }

    public static class Builder extends Banner.BaseBuilder {
        private String title;
        private String message;
        private GoToEvent settingEvent;
        private final EventBus eventBus;
        private final MetricsService metricsService;
        private final UIUtils uiUtils;
        private final AccessPointLanguageUtil languageUtil;

        public Builder(final EventBus eventBus,
                       final MetricsService metricsService,
                       final UIUtils uiUtils,
                       final AccessPointLanguageUtil languageUtil) {
            this.eventBus = eventBus;
            this.metricsService = metricsService;
            this.uiUtils = uiUtils;
            this.languageUtil = languageUtil;
        }

        /**
         * Reads accessPointType and accessPointId, which initFrom sets, so it must run after
         * initFrom. The title is the same for both types. The residence message also puts the
         * action label from languageUtil ahead of the access point name.
         */
        private void configureMessages(final AccessPoint ap) {
            final String accessPointName = ap.getAccessPointName();
            title = ResourceHelper.getString(R.string.access_point_disabled_title);
            if ("VEHICLE".equals(accessPointType)) {
                message = ResourceHelper.getFormattedString(
                        R.string.access_point_disabled_vehicle,
                        accessPointName);
                settingEvent = new GoToVehicleSettingEvent(accessPointId);

            } else if ("RESIDENCE".equals(accessPointType)) {
                message = ResourceHelper.getFormattedString(
                        R.string.access_point_disabled_residence,
                        languageUtil.getActionLabel(accessPointId), accessPointName);
                settingEvent = new GoToResidenceSettingEvent(accessPointId);
            }
        }

        public Builder setAccessPoint(final AccessPoint ap) {
            // initFrom must come first because configureMessages reads the id and type it sets.
            initFrom(ap);
            configureMessages(ap);

            return this;
        }

        @Override
        public AccessPointDisabledBanner build() {
            return new AccessPointDisabledBanner(this);
        }
    }
}
