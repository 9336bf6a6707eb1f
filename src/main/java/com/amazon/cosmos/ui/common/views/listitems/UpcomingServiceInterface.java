/*
 * Contract for an upcoming-service row that adds primary and secondary text, a label, a
 * description and its ActivityEvent to DoNotEnterInterface.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.feeds.model.ActivityEvent;

public interface UpcomingServiceInterface extends DoNotEnterInterface {
    CharSequence getPrimaryText();

    ActivityEvent getActivityEvent();

    String getDescription();

    CharSequence getSecondaryText();

    CharSequence getLabel();
}
