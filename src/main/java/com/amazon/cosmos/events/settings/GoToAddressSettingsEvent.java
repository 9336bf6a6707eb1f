/*
 * A GoToEvent subtype with no data; its type alone signals the request.
 */
package com.amazon.cosmos.events.settings;

import com.amazon.cosmos.events.GoToEvent;

public class GoToAddressSettingsEvent extends GoToEvent {
}
