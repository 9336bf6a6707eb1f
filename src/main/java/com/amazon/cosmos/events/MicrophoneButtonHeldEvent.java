package com.amazon.cosmos.events;

/**
 * Produced when the microphone button is pressed for an extended period of time
 */
public class MicrophoneButtonHeldEvent {
    public final boolean held;

    /**
     * Posted with either true or false; receivers read the public held field.
     */
    public MicrophoneButtonHeldEvent(boolean held) {
        this.held = held;
    }
}
