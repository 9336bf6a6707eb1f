package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.utils.NudgeUtils;

/**
 * Polaris equivalent of {@link NudgeAnnouncementItem}
 */
public class PolarisNudgeAnnouncementItem extends NudgeAnnouncementItem {

    public PolarisNudgeAnnouncementItem(String nudgeKey, UserNudge nudge, NudgeUtils nudgeUtils) {
        super(nudgeKey, nudge, nudgeUtils);
    }

    @Override
    public UserNudge getNudge() {
        return nudge;
    }

    @Override
    public int getViewType() {
        return 55;
    }

    /**
     * Body text is built from the nudge each time it is read.
     */
    public String getNudgeText() {
        return nudgeUtils.buildBodyText(nudge);
    }

    /**
     * Dismissal passes the key given at construction together with the nudge.
     */
    public void onActionClick(View view) {
        nudgeUtils.dismissVehicleAnnouncement(nudge, nudgeKey);
    }

}
