package com.amazon.cosmos.ui.help.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Event to open the provide feedback page.
 */
public class GotoProvideFeedbackCantilever extends GoToEvent {
}
