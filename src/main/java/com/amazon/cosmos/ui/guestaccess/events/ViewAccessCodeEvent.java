package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Opens the keypad access code viewing dialog.
 */
public class ViewAccessCodeEvent extends GoToEvent {
    public final String accessCode;

    /**
     * The access code is stored as given; null is not rejected.
     */
    public ViewAccessCodeEvent(String accessCode) {
        this.accessCode = accessCode;
    }
}
