package com.amazon.cosmos.ui.settings.events;

/**
 * The event dispatched when sign out is clicked.
 */
public class SignOutClickedEvent {
}
