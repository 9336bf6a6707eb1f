package com.amazon.cosmos.ui.settings.events;

/**
 * The event dispatched to show the sign-out confirmation.
 */
public class ShowSignOutConfirmationEvent {
}
