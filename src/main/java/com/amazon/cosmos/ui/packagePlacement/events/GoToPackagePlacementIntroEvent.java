package com.amazon.cosmos.ui.packagePlacement.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Notifies the subscriber to go to the Package Placement intro.
 */
public class GoToPackagePlacementIntroEvent extends GoToEvent {
}
