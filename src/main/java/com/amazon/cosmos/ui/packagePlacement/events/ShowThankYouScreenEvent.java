package com.amazon.cosmos.ui.packagePlacement.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Notifies the subscriber to show the "Thank you" screen.
 */
public class ShowThankYouScreenEvent extends GoToEvent {
}
