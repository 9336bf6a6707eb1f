package com.amazon.cosmos.ui.help.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Event to move forward to the page on trials feedback
 */

public class GotoProvideFeedbackTrials extends GoToEvent {
    /**
     * Carries no data; the event type alone identifies the destination.
     */
    public GotoProvideFeedbackTrials() { }
}
