/*
 * A GoToEvent subclass built with an access point id, held as a property readable only inside the
 * class.
 */
package com.amazon.cosmos.events.settings.residence

import com.amazon.cosmos.events.GoToEvent

class GoToBoxLocationSettingsEvent(private val accessPointId: String) : GoToEvent()
