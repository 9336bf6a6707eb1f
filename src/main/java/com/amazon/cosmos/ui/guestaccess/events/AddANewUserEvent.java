package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * An event to add a new user.
 */
public class AddANewUserEvent extends GoToEvent {

    /**
     * Carries no data; the event type itself is the signal.
     */
    public AddANewUserEvent() {
        super();
    }
}
