package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Go to the edit schedule screen for the user.
 */
public class EditScheduleEvent extends GoToEvent {
    public final String scheduleId;

    /**
     * The schedule id is stored as given, without any checks.
     */
    public EditScheduleEvent(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
