/*
 * Navigation event, a GoToEvent subclass that carries one access point id.
 */
package com.amazon.cosmos.events.settings

import com.amazon.cosmos.events.GoToEvent

class GoToVideoUnavailableDeliverySettingsEvent(val accessPointId: String) : GoToEvent()
