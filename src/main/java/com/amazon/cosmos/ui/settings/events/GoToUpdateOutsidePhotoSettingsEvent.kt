package com.amazon.cosmos.ui.settings.events

import com.amazon.cosmos.events.GoToEvent

/**
 * Event for opening the update photo page
 */
data class GoToUpdateOutsidePhotoSettingsEvent(
    val canChangePhoto: Boolean
) : GoToEvent()
