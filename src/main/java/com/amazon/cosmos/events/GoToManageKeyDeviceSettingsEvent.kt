/*
 * Navigation event that opens system-level settings for the given ManageDeviceType.
 */
package com.amazon.cosmos.events

class GoToManageKeyDeviceSettingsEvent(val deviceType: ManageDeviceType) : GoToEvent()
