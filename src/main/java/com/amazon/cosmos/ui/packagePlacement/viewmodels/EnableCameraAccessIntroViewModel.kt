/*
 * Turns the open-settings action into a GoToPermissionSettingsEvent posted on the injected
 * EventBus; it keeps no state.
 */
package com.amazon.cosmos.ui.packagePlacement.viewmodels

import com.amazon.cosmos.ui.packagePlacement.events.GoToPermissionSettingsEvent
import org.greenrobot.eventbus.EventBus

class EnableCameraAccessIntroViewModel(
    private val eventBus: EventBus
) {

    fun openPermissionSettings() {
        eventBus.post(GoToPermissionSettingsEvent())
    }
}
