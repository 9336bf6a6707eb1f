/*
 * Carries the deleted activity list item, set once at construction, so receivers get that exact
 * instance.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;

/**
 * Produced when an item is deleted.
 */
public class ItemDeletedEvent {
    private final ActivityEventItem item;

    public ItemDeletedEvent(ActivityEventItem item) {
        this.item = item;
    }

    public ActivityEventItem getItem() {
        return item;
    }
}
