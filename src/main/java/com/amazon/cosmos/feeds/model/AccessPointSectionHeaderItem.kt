package com.amazon.cosmos.feeds.model

import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.isInBox
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.events.GoToResidenceSettingEvent
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.ui.common.views.listitems.SectionHeaderListItem
import com.amazon.cosmos.ui.settings.events.GoToVehicleSettingEvent
import org.greenrobot.eventbus.EventBus

/**
 * [SectionHeaderListItem] that when clicked by the user will allow the user to navigate to the
 * AP's setting page.
 */
class AccessPointSectionHeaderItem(
    private val accessPoint: AccessPoint,
    private val eventBus: EventBus,
    private val metricsService: MetricsService
) : SectionHeaderListItem(titleResFor(accessPoint)) {

    /**
     * Picks the header label from the access point's type. The checks run in order, so a "VEHICLE"
     * access point always gets the vehicle label, and isInBox only chooses between the two
     * residence labels.
     */
    companion object {
        /**
         * @param accessPoint The access point we are trying to find the ID for.
         *
         * @return The string ID to use as the header for this access point.
         */
        private fun titleResFor(accessPoint: AccessPoint) =
            when {
                // Vehicle access points
                accessPoint.accessPointType == "VEHICLE" -> {
                    R.string.feeds_vehicle_delivery_label
                }

                // In box delivery (residence)
                accessPoint.isInBox() -> R.string.feeds_in_box_delivery_label
                else -> R.string.feeds_residence_delivery_label
            }
    }

    /**
     * Callback whenever the user click on the view the open cog
     */
    fun openSettings() {
        metricsService.recordClick("ACTIVITY_FEED_SETTINGS_COG_CLICKED")
        // Any type other than "RESIDENCE", including "VEHICLE" or an unknown value, opens the
        // vehicle settings. The click metric is recorded before either event is posted.
        if ("RESIDENCE" == accessPoint.accessPointType) {
            eventBus.post(GoToResidenceSettingEvent(accessPoint.accessPointId))
        } else {
            eventBus.post(GoToVehicleSettingEvent(accessPoint.accessPointId))
        }
    }

    override fun getViewType() = 17

    /**
     * Equality compares only the access point and the event bus, so two items that differ only in
     * metricsService are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessPointSectionHeaderItem) return false

        if (accessPoint != other.accessPoint) return false
        if (eventBus != other.eventBus) return false

        return true
    }

    /**
     * Built from the same two fields as equals, so equal items hash alike. For example, it
     * computes 31 * accessPoint.hashCode() + eventBus.hashCode().
     */
    override fun hashCode(): Int {
        var result = accessPoint.hashCode()
        result = 31 * result + eventBus.hashCode()
        return result
    }
}
