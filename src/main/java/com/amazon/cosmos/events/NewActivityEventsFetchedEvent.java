package com.amazon.cosmos.events;

import com.amazon.cosmos.feeds.model.ActivityEvent;

import java.util.List;

/**
 * Notifies interested parties we have newly fetched events
 */
public class NewActivityEventsFetchedEvent {
    /**
     * This list starts null and is assigned by the poster after construction.
     */
    public List<ActivityEvent> activityEvents;
}
