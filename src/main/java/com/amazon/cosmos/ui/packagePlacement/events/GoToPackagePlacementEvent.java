package com.amazon.cosmos.ui.packagePlacement.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Notifies the subscriber to go to Package Placement.
 */
public class GoToPackagePlacementEvent extends GoToEvent {
}
