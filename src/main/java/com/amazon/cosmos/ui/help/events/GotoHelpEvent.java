package com.amazon.cosmos.ui.help.events;

import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;

/**
 * Event to open the help page for the given help key.
 */
public class GotoHelpEvent extends GoToEvent {
    /**
     * Key of the help page to open, fixed when the event is created.
     */
    public final HelpKey helpKey;

    public GotoHelpEvent(final HelpKey helpKey) {
        this.helpKey = helpKey;
    }
}
