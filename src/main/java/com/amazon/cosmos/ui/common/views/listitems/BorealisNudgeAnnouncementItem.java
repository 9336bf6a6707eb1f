/*
 * Home announcement item around a UserNudge that routes its two buttons to NudgeUtils. The primary
 * button dismisses the announcement for this nudge key. The secondary button takes the nudge's
 * action, using the clicked view's context.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.utils.NudgeUtils;

/**
 * Announcement item that shows a user nudge.
 */
public class BorealisNudgeAnnouncementItem extends NudgeAnnouncementItem {

    public BorealisNudgeAnnouncementItem(String key, UserNudge nudge, NudgeUtils nudgeUtils) {
        super(key, nudge, nudgeUtils);
    }

    @Override
    public UserNudge getUserNudge() {
        return nudge;
    }

    @Override
    public int getViewType() {
        return 58;
    }

    public String getNudgeText() {
        return nudgeUtils.getTitleImageUrl(nudge);
    }

    public void onPrimaryAction(View view) {
        nudgeUtils.dismissHomeAnnouncement(nudge, nudgeKey);
    }

    public void onSecondaryAction(View view) {
        // Uses the key and nudge given to the constructor; the view is needed only for its
        // Context.
        nudgeUtils.takeAction(nudge, nudgeKey, view.getContext());
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
