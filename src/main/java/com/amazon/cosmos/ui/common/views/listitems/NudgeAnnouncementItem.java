package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.features.nudges.views.NudgeItem;
import com.amazon.cosmos.utils.NudgeUtils;

/**
 * List item for displaying general nudge announcements. This class can be
 * extended as needed if the layout and display varies for other types of nudge
 * announcements.
 */
public abstract class NudgeAnnouncementItem extends BaseObservable implements NudgeItem {
    final UserNudge nudge;
    protected final String nudgeKey;
    protected final NudgeUtils nudgeUtils;

    /**
     * All three must be non-null. getTitle, getFormattedText and hashCode dereference nudge
     * without checks.
     */
    public NudgeAnnouncementItem(@NonNull String nudgeKey, @NonNull UserNudge nudge, @NonNull NudgeUtils nudgeUtils) {
        this.nudgeKey = nudgeKey;
        this.nudge = nudge;
        this.nudgeUtils = nudgeUtils;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {
        // Do nothing.
    }

    public String getTitle() {
        return nudge.getNudge().getTitle();
    }


    public SpannableString getFormattedText() {
        return nudgeUtils.buildBodyText(nudge);
    }

    /**
     * The action shows only when nudgeUtils reports the nudge as dismissable.
     */
    public boolean shouldShowAction() {
        return nudgeUtils.isDismissable(nudge);
    }

    /**
     * The hash depends only on the user nudge id. equals is not overridden in this class, so any
     * subclass that relies on hash-based lookups should override equals to match.
     */
    @Override
    public int hashCode() {
        return nudge.getUserNudgeId().hashCode();
    }
}
