package com.amazon.cosmos.events

import com.amazon.cosmos.devices.model.Device

/**
 * Event to open vendor app and navigate to box settings page.
 */
class GoToBoxSettingsOnVendorAppEvent(val box : Device) : GoToEvent()
