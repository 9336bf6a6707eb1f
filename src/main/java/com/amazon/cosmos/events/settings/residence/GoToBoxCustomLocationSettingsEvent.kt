/*
 * A GoToEvent subclass that carries one access point id for box custom location.
 */
package com.amazon.cosmos.events.settings.residence

import com.amazon.cosmos.events.GoToEvent

class GoToBoxCustomLocationSettingsEvent(val accessPointId: String) : GoToEvent()
