package com.amazon.cosmos.events;

/**
 * Event for changes in the system audio mute state.
 */

public class VolumeMuteStateChangedEvent {
    public static final VolumeMuteStateChangedEvent MUTED = new VolumeMuteStateChangedEvent(true);
    public static final VolumeMuteStateChangedEvent UNMUTED = new VolumeMuteStateChangedEvent(false);

    public final boolean muted;

    /**
     * Private constructor, so only MUTED and UNMUTED exist and can be compared by reference.
     */
    private VolumeMuteStateChangedEvent(final boolean muted) {
        this.muted = muted;
    }
}
