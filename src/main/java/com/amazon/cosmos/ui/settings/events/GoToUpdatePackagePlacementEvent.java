package com.amazon.cosmos.ui.settings.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * A {@link GoToEvent} dispatched when navigating to the package placement update.
 */
public class GoToUpdatePackagePlacementEvent extends GoToEvent {}
