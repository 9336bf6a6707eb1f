/*
 * Builds a banner about entry and exit video recording. Its title and message are read from
 * resources once per class initialization. The link span sends the user to the residence settings
 * of the given access point.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToResidenceSettingEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class EntryExitVideosBanner extends Banner {
    private static String title;
    private static final String message;

    static {
        // These strings are resolved once, when the class is initialized, and shared by every
        // instance afterward.
        title = ResourceHelper.getString(R.string.eg_recording_banner_eg_recording);
        message = ResourceHelper.getString(R.string.eg_recording_banner_msg);
    }

    public EntryExitVideosBanner(EventBus eventBus, MetricsService metricsService, AccessPoint accessPoint, UIUtils uiUtils, boolean enabled) {
        super(accessPoint.getAccessPointId(), enabled, "ENTRY_EXIT_VIDEOS");
        // The settings event is keyed by the same access point id that is passed to the base
        // constructor.
        spannableMessage = uiUtils.linkify(title, message, createLinkSpan(eventBus, metricsService,
                new GoToResidenceSettingEvent(accessPoint.getAccessPointId()),
                accessPoint.getAccessPointType()));
    }
}
