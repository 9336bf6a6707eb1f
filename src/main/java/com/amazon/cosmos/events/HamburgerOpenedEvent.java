package com.amazon.cosmos.events;

/**
 * Broadcast when the Main Drawer opens.
 */
public class HamburgerOpenedEvent {
    public static final HamburgerOpenedEvent INSTANCE = new HamburgerOpenedEvent();

    /**
     * The constructor is private, so all posters share the single INSTANCE.
     */
    private HamburgerOpenedEvent() {
        // Intentionally empty.
    }
}
