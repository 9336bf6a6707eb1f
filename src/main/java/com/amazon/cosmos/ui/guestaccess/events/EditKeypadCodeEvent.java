package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Opens the keypad code editing dialog.
 */
public class EditKeypadCodeEvent extends GoToEvent {
    public final String keypadCode;

    /**
     * The code is stored as given; null is not rejected.
     */
    public EditKeypadCodeEvent(String keypadCode) {
        this.keypadCode = keypadCode;
    }
}
