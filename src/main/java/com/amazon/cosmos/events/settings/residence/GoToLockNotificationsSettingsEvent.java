/*
 * A data-free GoToEvent; receivers act on its class alone.
 */
package com.amazon.cosmos.events.settings.residence;

import com.amazon.cosmos.events.GoToEvent;

public class GoToLockNotificationsSettingsEvent extends GoToEvent {
}
