package com.amazon.cosmos.events;

/**
 * Triggered when our audio is going to become noisy.  We should immediately stop
 * audio playback.
 */
public class AudioBecomingNoisyEvent {
    public static final AudioBecomingNoisyEvent INSTANCE = new AudioBecomingNoisyEvent();

    /**
     * The constructor is private, so posters must share the single INSTANCE.
     */
    private AudioBecomingNoisyEvent() {}
}
