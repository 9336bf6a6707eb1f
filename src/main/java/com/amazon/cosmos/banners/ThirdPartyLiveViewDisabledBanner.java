/*
 * Builds the live-view-off banner through a Builder. setAccessPoint stores the access point data
 * and a default add-camera action. build runs populateFields, which fixes the text, enables the
 * banner and, when a camera exists, replaces the action with one that opens that camera's app. The
 * private constructor then combines title, message and action into the link span.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.events.GoToThirdPartyDeviceAppEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Banner telling the user that live view is off for a third-party camera. When the access point
 * has a camera device, the link opens that device's app.
 */
public class ThirdPartyLiveViewDisabledBanner extends Banner {

    private ThirdPartyLiveViewDisabledBanner(Builder builder) {

        super(builder.accessPointId, builder.enabled, "THIRD_PARTY_LIVE_VIEW_OFF_INFO");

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

        private boolean linkEnabled = true;

        public Builder(AccessPointUtils accessPointUtils, EventBus eventBus, MetricsService metricsService,
                UIUtils uiUtils) {
            this.accessPointUtils = accessPointUtils;
            this.eventBus = eventBus;
            this.metricsService = metricsService;
            this.uiUtils = uiUtils;
        }

        /**
         * Sets enabled to true regardless of any earlier value. The action stays as set by
         * setAccessPoint unless the access point has a camera device.
         */
        private void populateFields() {

            accessPointUtils.getLockDevice(accessPointId);

            title = ResourceHelper.getString(R.string.third_party_camera_viewing_off_banner_title_text);

            enabled = true;
            linkEnabled = true;
            message = ResourceHelper.getString(R.string.third_party_camera_viewing_off_banner_text);

            // For getting the third-party device app we do need a camera device
            if (!accessPointUtils.getCameraDevicesById(accessPointId).isEmpty()) {
                // When several cameras exist, only the one at index 0 is used, for example the
                // first of two.
                CameraDevice cameraDevice = accessPointUtils.getCameraDevicesById(accessPointId).get(0);
                action = new GoToThirdPartyDeviceAppEvent(cameraDevice);
            }
        }

        @Override
        public ThirdPartyLiveViewDisabledBanner build() {

            // Running here means the camera list is read at build time, after setAccessPoint has
            // set the default action.
            populateFields();
            return new ThirdPartyLiveViewDisabledBanner(this);
        }

        public Builder setAccessPoint(AccessPoint accessPoint) {
            super.initFrom(accessPoint);
            // The default action, kept only if populateFields finds no camera device for this
            // access point.
            action = AddDeviceEvent.forCamera(accessPointId);
            return this;
        }
    }
}
