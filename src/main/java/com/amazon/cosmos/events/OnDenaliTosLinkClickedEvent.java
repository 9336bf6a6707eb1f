package com.amazon.cosmos.events;

import android.content.Intent;

/**
 * Produced when the user clicks on a terms of service link.
 */
public class OnDenaliTosLinkClickedEvent {
    private final Intent intent;

    /**
     * Holds the intent supplied by the poster, unchanged, for the receiver to use.
     */
    public OnDenaliTosLinkClickedEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
