/*
 * Reports whether the app became visible or hidden through two shared constants. The private
 * constructor allows no other instances, so receivers can compare by identity or call isVisible.
 */
package com.amazon.cosmos.events;

/**
 * Produced when the application becomes visible or hidden.
 */
public class ApplicationVisibilityChangedEvent {

    public static final ApplicationVisibilityChangedEvent VISIBLE = new ApplicationVisibilityChangedEvent(true);
    public static final ApplicationVisibilityChangedEvent HIDDEN = new ApplicationVisibilityChangedEvent(false);

    private final boolean visible;

    private ApplicationVisibilityChangedEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
