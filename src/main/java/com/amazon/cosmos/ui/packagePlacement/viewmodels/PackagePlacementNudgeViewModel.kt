/*
 * Handles the nudge screen's two choices. Each first records a pending click name with
 * MetricsService and then posts an event on the EventBus. Customize leads to
 * GoToPackagePlacementIntroEvent, and not-now leads to ShowThankYouScreenEvent.
 */
package com.amazon.cosmos.ui.packagePlacement.viewmodels

import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.ui.packagePlacement.events.GoToPackagePlacementIntroEvent
import com.amazon.cosmos.ui.packagePlacement.events.ShowThankYouScreenEvent
import org.greenrobot.eventbus.EventBus

class PackagePlacementNudgeViewModel(
    private val eventBus: EventBus,
    private val metricsService: MetricsService
) {

    fun onCustomizeClick() {
        metricsService.setPendingClick("PACKAGE_PLACEMENT_NUDGE_CUSTOMIZE_CLICK")
        eventBus.post(GoToPackagePlacementIntroEvent())
    }

    fun onNotNowClick() {
        metricsService.setPendingClick("PACKAGE_PLACEMENT_NUDGE_NOT_NOW_CLICK")
        eventBus.post(ShowThankYouScreenEvent())
    }
}
