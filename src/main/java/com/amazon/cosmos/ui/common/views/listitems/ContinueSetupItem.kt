/*
 * Backs a list row that, when clicked, posts one prebuilt ContinueSetupEvent on the event bus,
 * holding the setup flow type, access point id and Prime eligibility.
 */
package com.amazon.cosmos.ui.common.views.listitems

import org.greenrobot.eventbus.EventBus

class ContinueSetupItem(private val eventBus: EventBus, private val position: Int, setupFlowType: String, accessPointId: String, isPrimeEligible: Boolean) : BaseListItem {

    /**
     * Built once at construction, so every click posts the same event instance, and equals
     * compares it by data-class value.
     */
    private val event = ContinueSetupEvent(setupFlowType, accessPointId, isPrimeEligible)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueSetupItem) return false

        if (eventBus != other.eventBus) return false
        if (position != other.position) return false
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = eventBus.hashCode()
        // Mixing each of the three fields with the factor 31 keeps the hash consistent with
        // equals.
        result = 31 * result + position
        result = 31 * result + event.hashCode()
        return result
    }

    override fun getViewType(): Int = 88

    override fun isClickable(): Boolean = false

    override fun onClick() {
        eventBus.post(event)
    }

    fun getPosition(): Int {
        return position
    }

    data class ContinueSetupEvent(val setupFlowType: String, val accessPointId: String, val isPrimeEligible: Boolean)
}
