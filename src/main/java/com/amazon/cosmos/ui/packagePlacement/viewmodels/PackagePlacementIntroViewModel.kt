/*
 * Forwards the intro screen's two actions as events on the injected EventBus: starting package
 * placement posts GoToPackagePlacementEvent, and closing posts CloseIntroClickEvent.
 */
package com.amazon.cosmos.ui.packagePlacement.viewmodels

import com.amazon.cosmos.ui.packagePlacement.events.CloseIntroClickEvent
import com.amazon.cosmos.ui.packagePlacement.events.GoToPackagePlacementEvent
import org.greenrobot.eventbus.EventBus

class PackagePlacementIntroViewModel(
    private val eventBus: EventBus
) {

    fun startPackagePlacement() {
        eventBus.post(GoToPackagePlacementEvent())
    }

    fun closeIntro() {
        eventBus.post(CloseIntroClickEvent())
    }
}
