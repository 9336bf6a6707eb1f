/*
 * Common base for list items that wrap one ActivityEvent. It stores the event and its access point
 * type, and by default is not clickable, is active and ignores clicks. Equality depends on the
 * wrapped event alone.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.feeds.model.ActivityEvent;

/**
 * Abstract class for items related to {@link ActivityEvent} events.
 */

public abstract class ActivityEventItem extends BaseObservable implements BaseListItem {
    protected final ActivityEvent event;
    protected final String eventKey;

    public ActivityEventItem(ActivityEvent event) {
        this.event = event;
        // Reads from event right away, so constructing with a null event throws
        // NullPointerException.
        this.eventKey = event.getAccessPointType();
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public boolean isActive() {
        return true;
    }

    public ActivityEvent getActivityEvent() {
        return event;
    }

    @Override
    public void onClick() {
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActivityEventItem)) {
            return false;
        }
        ActivityEventItem that = (ActivityEventItem) object;
        // Any two ActivityEventItems, even of different subclasses, are equal when their events
        // are equal. hashCode uses the same event so the two stay consistent.
        return event != null ? event.equals(that.event) : that.event == null;
    }

    @Override
    public int hashCode() {
        return event != null ? event.hashCode() : 0;
    }
}
