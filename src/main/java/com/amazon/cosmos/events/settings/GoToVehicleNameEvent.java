/*
 * A data-free GoToEvent; receivers act on its class alone.
 */
package com.amazon.cosmos.events.settings;

import com.amazon.cosmos.events.GoToEvent;

public class GoToVehicleNameEvent extends GoToEvent {
}
