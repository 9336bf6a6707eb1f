package com.amazon.cosmos.feeds.model;

import java.util.List;

/**
 * A model class representing ActivityEvents that are related to one another.
 */
public class ActivityEventFamily {
    /**
     * Both fields start null and are set directly by callers.
     */
    public ActivityEvent rootEvent;
    public List<ActivityEvent> relatedEvents;
}
