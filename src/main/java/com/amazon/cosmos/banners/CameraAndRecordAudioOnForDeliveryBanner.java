/*
 * Builds an informational banner for an access point. Its text is formatted with the access
 * point's action label and carries a link span that leads to the in-home camera-off help topic.
 * The fixed type string given to Banner names this kind of banner.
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

public class CameraAndRecordAudioOnForDeliveryBanner extends Banner {
    /**
     * Assigned once, in the static initializer, when the class is first initialized, so every
     * instance shares the same link text.
     */
    private static final String cameraOffLabel;

    static {
        cameraOffLabel = ResourceHelper.getString(R.string.camera_off_and_audio_off_in_home_recording_settings_link_text);
    }

    public CameraAndRecordAudioOnForDeliveryBanner(EventBus eventBus, MetricsService metricsService,
            AccessPoint accessPoint, UIUtils uiUtils, AccessPointLanguageUtil accessPointLanguageUtil, boolean enabled) {

        // The base constructor runs first, so getAccessPointId below already returns this access
        // point's id when the action label is looked up.
        super(accessPoint.getAccessPointId(), enabled, "CAMERA_OFF_RECORD_AUDIO_OFF_INFO");
        
        // linkify gets the formatted full text and the label to turn into a link. The span is
        // built from the event bus, the metrics service, a help event for IN_HOME_CAMERA_OFF and
        // the access point type.
        spannableMessage = uiUtils.linkify(
                ResourceHelper.getFormattedString(
                        R.string.in_home_camera_and_record_audio_banner_text,
                        accessPointLanguageUtil.getActionLabel(this.getAccessPointId())),
                cameraOffLabel,
                createLinkSpan(eventBus, metricsService,
                        new GotoHelpEvent(HelpKey.IN_HOME_CAMERA_OFF),
                        accessPoint.getAccessPointType()));

    }
}
