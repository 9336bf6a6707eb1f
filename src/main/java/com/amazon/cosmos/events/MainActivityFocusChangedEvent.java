package com.amazon.cosmos.events;

/**
 * Produced when the activities currently in focus changes.
 */
public class MainActivityFocusChangedEvent {

    /**
     * We are focused on MainActivity
     */
    public static final MainActivityFocusChangedEvent FOCUSED = new MainActivityFocusChangedEvent(true);

    /**
     * We have unfocused from MainActivity
     */
    public static final MainActivityFocusChangedEvent UNFOCUSED = new MainActivityFocusChangedEvent(false);

    /**
     * Both constants are shared by every poster, and focused is public and not final. Assigning it
     * on one instance changes what all receivers see.
     */
    public boolean focused;

    private MainActivityFocusChangedEvent(boolean focused) {
        this.focused = focused;
    }

    /**
     * Returns one of the two shared constants, so no new instance is created per call.
     */
    public static MainActivityFocusChangedEvent of(boolean focused) {
        if (focused) {
            return FOCUSED;
        }

        return UNFOCUSED;
    }
}
