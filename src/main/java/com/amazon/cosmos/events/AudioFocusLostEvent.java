package com.amazon.cosmos.events;

/**
 * Triggered when we lose audio focus.
 */
public class AudioFocusLostEvent {
    public static final AudioFocusLostEvent INSTANCE = new AudioFocusLostEvent();

    /**
     * The constructor is private, so every poster reuses the one INSTANCE.
     */
    private AudioFocusLostEvent() {}
}
