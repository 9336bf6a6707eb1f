/*
 * Backs a non-clickable row whose trackOrders call posts a TrackOrderEvent with a null argument on
 * the event bus; the deliveryOnly flag picks between two view types.
 */
package com.amazon.cosmos.ui.common.views.listitems

import com.amazon.cosmos.events.TrackOrderEvent
import org.greenrobot.eventbus.EventBus

/** Organizes view orders item list item view. */
class ViewOrdersItem internal constructor(private val parentEventId: String, private val eventBus: EventBus, private val deliveryOnly: Boolean) : OrderDetailsBaseItem() {

    override fun getViewType(): Int = if (deliveryOnly) 103 else 102

    override fun isClickable(): Boolean {
        return false
    }

    override fun onClick() {

    }

    /**
     * Equality ignores the event bus: two rows with the same parent event id and deliveryOnly flag
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != this.javaClass) return false

        val that = other as ViewOrdersItem

        if (parentEventId != that.parentEventId) return false
        if (deliveryOnly != that.deliveryOnly) return false
        return viewType == that.viewType

    }

    override fun hashCode(): Int {
        var result = parentEventId.hashCode()
        result = 31 * result + deliveryOnly.hashCode()
        result = 31 * result + viewType
        return result
    }

    /** Sends event to track the orders. */
    fun trackOrders() {
        // Posts the same null-argument event regardless of parentEventId or deliveryOnly.
        eventBus.post(TrackOrderEvent(null))
    }
}
