/*
 * Builds an informational banner for an access point whose text is formatted with its action
 * label. A link span in it leads to the in-home camera-off help topic. The fixed type string given
 * to Banner names this kind of banner.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class CameraOnForDeliveryBanner extends Banner {
    /**
     * Set once in the static initializer, so every instance uses the same link text.
     */
    private static final String cameraOnLabel;

    static {
        cameraOnLabel = ResourceHelper.getString(R.string.camera_off_and_audio_off_in_home_recording_settings_link_text);
    }

    public CameraOnForDeliveryBanner(EventBus eventBus, MetricsService metricsService,
            AccessPoint accessPoint, UIUtils uiUtils, AccessPointLanguageUtil accessPointLanguageUtil, boolean enabled) {

        // getAccessPointId below relies on this base constructor having stored the id.
        super(accessPoint.getAccessPointId(), enabled, "CAMERA_OFF_RECORD_AUDIO_ON_INFO");
        // The formatted sentence is the full text and the label is the linked part. The span
        // carries a help event for IN_HOME_CAMERA_OFF.
        spannableMessage = uiUtils.linkify(
                ResourceHelper.getFormattedString(
                        R.string.in_home_camera_recording_on_audio_recording_off_banner_text,
                        accessPointLanguageUtil.getActionLabel(this.getAccessPointId())),
                cameraOnLabel,
                createLinkSpan(eventBus, metricsService,
                        new GotoHelpEvent(HelpKey.IN_HOME_CAMERA_OFF),
                        accessPoint.getAccessPointType()));

    }
}
