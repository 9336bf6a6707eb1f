package com.amazon.cosmos.events;

import com.amazon.cosmos.feeds.model.ActivityEvent;

/**
 * Produced when a delivery rating could not be saved.
 */
public class RatingUpdateFailedEvent {
    private final ActivityEvent activityEvent;

    public RatingUpdateFailedEvent(ActivityEvent activityEvent) {
        this.activityEvent = activityEvent;
    }

    public ActivityEvent getActivityEvent() {
        return activityEvent;
    }
}
