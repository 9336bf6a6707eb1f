package com.amazon.cosmos.ui.packagePlacement.events;

/**
 * Notifies the subscriber to show the Package Placement nudge.
 */
public class ShowPackagePlacementNudgeEvent {
}
