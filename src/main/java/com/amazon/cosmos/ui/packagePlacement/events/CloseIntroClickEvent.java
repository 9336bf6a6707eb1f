package com.amazon.cosmos.ui.packagePlacement.events;

/**
 * Used to notify subscriber that a Package Placement Intro close button was
 * tapped.
 */
public class CloseIntroClickEvent {
}
