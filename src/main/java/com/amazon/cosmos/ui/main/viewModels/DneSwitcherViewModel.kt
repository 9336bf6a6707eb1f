/*
 * Drives a bottom sheet that switches the DNE setting of one access point and picks its header
 * text. toggleDne asks dneUtils for the current state each time it runs. When DNE is on, it
 * records a metric and clears the setting. When it is off, it records a metric and either enables
 * DNE for today or, if the access point has service providers, posts
 * ShowAttendedDeliveryPromptEvent so that enabling waits for the subscriber's confirmation. The
 * onComplete callback runs after either path.
 */
package com.amazon.cosmos.ui.main.viewModels

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.amazon.cosmos.R
import com.amazon.cosmos.data.ActivityEventRepository
import com.amazon.cosmos.data.extensions.isInBox
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.networking.adms.DneUtils
import com.amazon.cosmos.ui.common.events.ShowAttendedDeliveryPromptEvent
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting
import org.greenrobot.eventbus.EventBus

class DneSwitcherViewModel(
    private val accessPointId: String,
    private val dneUtils: DneUtils,
    private val accessPointUtils: AccessPointUtils,
    private val metricsService: MetricsService,
    private val activityEventRepository: ActivityEventRepository,
    private val eventBus: EventBus,
    private val onComplete: () -> Unit
) : BaseObservable() {

    /**
     * Disabling removes the setting with no time range, while enabling limits it to today. Both
     * are held as function values that receive the access point id.
     */
    private var disableAction: (String) -> Unit =
            { apId -> UpdateDneSetting.withoutTimeRange(apId).updateSetting() }

    private var enableAction: (String) -> Unit =
            { apId -> UpdateDneSetting.forToday(apId).updateSetting() }

    /**
     * Set once at construction, so it reflects the DNE state at that moment and does not change
     * after toggleDne.
     */
    @get:StringRes
    val titleResId: Int =
            if (dneUtils.isDneEnabled(accessPointId)) {
                resolveTitleResId(accessPointId)
            } else {
                R.string.device_toggle_do_not_enter_enhanced_header
            }

    fun toggleDne() {
        if (dneUtils.isDneEnabled(accessPointId)) {
            onDneDisabled()
        } else {
            onDneEnabled()
        }

        // Runs even when enabling only posted the prompt, so the caller is notified before the
        // setting has actually changed.
        onComplete()
    }

    private fun onDneDisabled() {
        metricsService.recordClickDetail(
                "DNE_DISABLED",
                "DneBottomSheet"
        )

        disableAction(accessPointId)
    }

    private fun onDneEnabled() {
        metricsService.recordClickDetail(
                "DNE_ENABLED",
                "DneBottomSheet"
        )

        val groceryProviders = activityEventRepository.getServiceProviders(accessPointId)
        // Any provider sends enabling through the confirmation prompt; with none, the setting is
        // applied at once.
        if (groceryProviders.isNotEmpty()) {
            eventBus.post(ShowAttendedDeliveryPromptEvent(accessPointId, groceryProviders))
        } else {
            enableAction(accessPointId)
        }
    }

    private fun resolveTitleResId(accessPointId: String): Int {
        // Checks run in order: a vehicle type wins, then a single garage door, then an in-the-box
        // access point. An unknown id makes the isInBox test false and falls through to the
        // no-vehicle header.
        return if (VEHICLE == accessPointUtils.getAccessPointType(accessPointId)) {
            R.string.device_toggle_do_not_enter_header_vehicle
        } else {
            when {
                accessPointUtils.hasSingleGarageDoorById(accessPointId) ->
                    R.string.garagedoor_viewmodel_do_not_enter_header
                accessPointUtils.getAccessPointById(accessPointId)?.isInBox() == true ->
                    R.string.device_toggle_do_not_enter_header_in_the_box
                else -> R.string.device_toggle_do_not_enter_header_no_vehicle
            }
        }
    }

    companion object {
        private const val VEHICLE: String = "VEHICLE"
    }
}
