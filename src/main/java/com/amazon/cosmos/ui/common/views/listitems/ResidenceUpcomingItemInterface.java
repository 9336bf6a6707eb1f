/*
 * Contract for an upcoming-activity row, exposing its texts, enabled and highlighted state, the
 * backing ActivityEvent and an action callback.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import com.amazon.cosmos.feeds.model.ActivityEvent;

public interface ResidenceUpcomingItemInterface {
    CharSequence getSubtitle();

    boolean isEnabled();

    void onAction();

    SpannableString getStyledText();

    String getTitle();

    boolean isHighlighted();

    String getDescription();

    ActivityEvent getActivityEvent();
}
