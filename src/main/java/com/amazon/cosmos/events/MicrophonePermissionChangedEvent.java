package com.amazon.cosmos.events;

/**
 * Sent when permission for recording audio has changed.
 */
public class MicrophonePermissionChangedEvent {

    private boolean granted;

    /**
     * granted records whether audio recording permission is now given.
     */
    public MicrophonePermissionChangedEvent(boolean granted) {
        this.granted = granted;
    }

}
