/*
 * Immutable event pairing an activity event with the rating to apply to it.
 */
package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.feeds.model.ActivityEvent;

/**
 * Event to update the delivery rating of an activity event.
 */

public class UpdateDeliveryRatingEvent {

    private final ActivityEvent activityEvent;

    private final int rating;

    /**
     * The Integer rating is unboxed into an int field, so passing null throws a
     * NullPointerException here.
     */
    public UpdateDeliveryRatingEvent(final ActivityEvent activityEvent, final Integer rating) {
        this.activityEvent = activityEvent;
        this.rating = rating;
    }

    public ActivityEvent getActivityEvent() {
        return activityEvent;
    }

    public int getRating() {
        return rating;
    }
}
