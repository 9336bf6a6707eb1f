package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Decide to manually add a guest instead of selecting one from the contact list.
 */
public class ManuallyAddGuestEvent extends GoToEvent {

    private final String guestName;

    /**
     * The name is stored as given and may be null or empty.
     */
    public ManuallyAddGuestEvent(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestName() {
        return guestName;
    }
}
