/*
 * A GoToEvent subclass with no data, signalling exit from box custom location.
 */
package com.amazon.cosmos.events.settings.residence

import com.amazon.cosmos.events.GoToEvent

class ExitBoxCustomLocationSettingsEvent : GoToEvent()
