/*
 * Navigation event that opens barrier settings for one access point, by ID.
 */
package com.amazon.cosmos.events

class GoToBarrierSettingEvent(val accessPointId: String) : GoToEvent()
