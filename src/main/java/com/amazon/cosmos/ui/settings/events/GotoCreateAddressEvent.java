/*
 * Navigation event with two public, mutable fields set by the caller: a nullable Boolean
 * showWelcome and a source string.
 */
package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.events.GoToEvent;

public class GotoCreateAddressEvent extends GoToEvent {
    public Boolean showWelcome;
    public String source;

    public GotoCreateAddressEvent(Boolean showWelcome, String source) {
        this.showWelcome = showWelcome;
        this.source = source;
    }
}
