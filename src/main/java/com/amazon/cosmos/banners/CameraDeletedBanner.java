/*
 * Builds a banner for an access point that needs a camera. A Builder reads the access point's lock
 * to choose the text and whether the banner is enabled. setAccessPoint must come before build,
 * because it fills in the access point id and type and the add-camera action. build then derives
 * the strings and passes the builder to the private constructor, which combines title and message
 * with a link span.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class CameraDeletedBanner extends Banner {
    /**
     * Private, so only Builder.build creates instances, after populateFields has filled in title,
     * message and enabled.
     */
    private CameraDeletedBanner(Builder builder) {
        super(builder.accessPointId, builder.enabled, "CAMERA_DELETED");
        spannableMessage = builder.uiUtils.linkify(builder.title, builder.message, createLinkSpan(builder.eventBus,
                builder.metricsService, builder.action, builder.accessPointType));
    }

    public static class Builder extends BaseBuilder {
        private EventBus eventBus;
        private MetricsService metricsService;
        private GoToEvent action;
        private String title;
        private String message;
        private AccessPointUtils accessPointUtils;
        private UIUtils uiUtils;

        public Builder(AccessPointUtils accessPointUtils, EventBus eventBus, MetricsService metricsService,
                UIUtils uiUtils) {
            this.accessPointUtils = accessPointUtils;
            this.eventBus = eventBus;
            this.metricsService = metricsService;
            this.uiUtils = uiUtils;
        }

        /**
         * Throws UnsupportedOperationException unless accessPointUtils reports a single lock for
         * this access point. The lock's cloud-protocol flag decides two things: it picks the
         * relink-vendor text over the add-camera text, and it decides whether the banner is
         * enabled. A lock without the cloud protocol therefore yields the add-camera title and a
         * disabled banner.
         */
        private void populateFields() {
            message = ResourceHelper.getString(R.string.in_home_take_photo_failed_banner_text);
            if (!accessPointUtils.hasSingleLockById(accessPointId)) {
                throw new UnsupportedOperationException("Trying to build a camera deleted banner for access point " +
                        "without a door device!");
            }

            LockDevice lock = accessPointUtils.getLockDevice(accessPointId);
            title = ResourceHelper.getString(R.string.in_home_take_photo_add_camera_button_text);
            boolean isCloudControlled = lock.isCloudProtocol();
            if (isCloudControlled) {
                title = ResourceHelper.getString(R.string.in_home_take_photo_relink_vendor_button_text);
            }
            // Overwrites any enabled value held by BaseBuilder, so a caller can't set it
            // separately.
            enabled = isCloudControlled;
        }

        @Override
        public CameraDeletedBanner build() {
            // Runs at build time, so the lock is read when the banner is built, not when the
            // access point is set.
            populateFields();
            return new CameraDeletedBanner(this);
        }

        public Builder setAccessPoint(AccessPoint accessPoint) {
            super.initFrom(accessPoint);
            // The action is always the add-camera event for this access point, whichever title
            // populateFields later chooses.
            action = AddDeviceEvent.forCamera(accessPointId);
            return this;
        }
    }
}
