/*
 * Backs a non-clickable placeholder row for adding a camera stream; invoking or dismissing it
 * records a click metric and posts an AddCameraPlaceholderEvent carrying the access point id on
 * the event bus.
 */
package com.amazon.cosmos.ui.common.views.listitems

import com.amazon.cosmos.metrics.MetricsService
import org.greenrobot.eventbus.EventBus

class AddCameraStreamPlaceholderItem(private val eventBus: EventBus, private val accessPointId: String, private val metricsService: MetricsService) : BaseListItem {

    /**
     * Two items are equal when they share the same event bus and access point id; the metrics
     * service plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCameraStreamPlaceholderItem) return false

        if (eventBus != other.eventBus) return false
        if (accessPointId != other.accessPointId) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = eventBus.hashCode()
        result = 31 * result + accessPointId.hashCode()
        return result
    }

    override fun getViewType(): Int = 89

    override fun isClickable(): Boolean = false

    override fun onClick() {

    }

    fun onPlaceholderInvoked() {
        metricsService.recordClick("AddCameraFeedPlaceholderInvoked")
        // isDismissing false marks an invocation, while onPlaceholderDismissed posts the same
        // event with true.
        eventBus.post(AddCameraPlaceholderEvent(accessPointId, false))
    }

    fun onPlaceholderDismissed() {
        metricsService.recordClick("AddCameraFeedPlaceholderDismissed")
        eventBus.post(AddCameraPlaceholderEvent(accessPointId, true))
    }

    data class AddCameraPlaceholderEvent(val accessPointId: String, val isDismissing: Boolean)
}
