package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Opens the contact list to allow a user to pick the contact for access grant
 */
public class PickContactEvent extends GoToEvent {

    /**
     * Carries no data; the event type itself is the signal.
     */
    public PickContactEvent() {
        super();
    }
}
