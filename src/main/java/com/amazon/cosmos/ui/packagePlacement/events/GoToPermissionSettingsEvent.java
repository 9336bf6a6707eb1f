package com.amazon.cosmos.ui.packagePlacement.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Event signaling that the user would like to go to app settings.
 */
public class GoToPermissionSettingsEvent extends GoToEvent {
}
