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
    public UserNudge getUserNudge() {
        return nudge;
    }

    @Override
    public int getViewType() {
        return 55;
    }

    /**
     * The nudge's title image URL; the layout loads it into an image view (the body text comes
     * from getFormattedText).
     */
    public String getNudgeText() {
        return nudgeUtils.getTitleImageUrl(nudge);
    }

    /**
     * Dismissal passes the key given at construction together with the nudge.
     */
    public void onActionClick(View view) {
        nudgeUtils.dismissVehicleAnnouncement(nudge, nudgeKey);
    }

}
