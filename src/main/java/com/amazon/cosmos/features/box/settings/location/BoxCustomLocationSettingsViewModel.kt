/*
 * Holds the editable custom location for one access point and saves it through the network client.
 * loadAccessPoint must run first: it sets the lateinit access point and fills customLocation only
 * when the stored location is not a preset option. onSaveClicked then either exits or runs a save
 * Completable. That save writes the text into the local model, sends it to the server, posts
 * update and exit events, and then records a metric or logs the error.
 */
package com.amazon.cosmos.features.box.settings.location

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.getAccessPointLocation
import com.amazon.cosmos.data.extensions.setAccessPointLocation
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.events.settings.residence.ExitBoxCustomLocationSettingsEvent
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.Completable
import org.greenrobot.eventbus.EventBus

class BoxCustomLocationSettingsViewModel(
    private val accessPointUtils: AccessPointUtils,
    private val admsClient: AdmsClient,
    private val eventBus: EventBus,
    private val kinesisHelper: KinesisHelper
) : BaseObservable(), LifecycleObserver {
    companion object {
        private val logTag: String = BoxCustomLocationSettingsViewModel::class.java.simpleName

        /**
         * Companion extensions can reach the view model's private fields, and these two events are
         * posted whether the save succeeds or fails.
         */
        private fun BoxCustomLocationSettingsViewModel.postSaveEvents() {
            eventBus.post(BuildingCodeUpdatedEvent())
            eventBus.post(ExitBoxCustomLocationSettingsEvent())
        }

        /**
         * The metric marks whether the user holds the "ALL" permission on this access point.
         */
        private fun BoxCustomLocationSettingsViewModel.onSaveSuccess() {
            kinesisHelper.publishEvent(
                AccessPointSettingChangeEvent.Builder()
                    .setSettingName("BOX_LOCATION_CUSTOMIZED_INPUT")
                    .setAccessPoint(accessPoint)
                    .setCurrentValue("")
                    .setLastValue("")
                    .setPrimaryOwner(
                        accessPointUtils.hasPermission(
                            accessPoint,
                            "ALL"
                        )
                    )
                    .build()
            )
            LogUtils.info(logTag, "Successfully saved device location")
        }

        private fun onSaveError(e: Throwable) {
            LogUtils.error(logTag, "Error trying to save device location", e)
        }
    }

    private val locationOptions: Array<String> = ResourceHelper.getStringArray(R.array.box_location_options)

    private lateinit var currentCustomLocation: String
    private lateinit var accessPoint: AccessPoint

    val customLocation = ObservableField("")


    /**
     * Because doOnTerminate is chained first, the events are posted before the success metric or
     * error log runs, and nothing happens until the result is subscribed.
     */
    private fun createSaveCompletable(): Completable {
        return updateAccessPointLocation()
            .doOnTerminate { postSaveEvents() }
            .doOnComplete { onSaveSuccess() }
            .doOnError { e -> onSaveError(e) }
    }

    /**
     * Updates access point location setting
     * @return Completable
     */
    private fun updateAccessPointLocation(): Completable {
        // The model is updated first and the request reads the value back from it, and a null
        // field is stored as an empty string.
        accessPoint.setAccessPointLocation(customLocation.get() ?: "")
        return admsClient.updateAccessPointSettingsAsync(
            accessPoint.accessPointId, mapOf(
                "ACCESS_POINT_LOCATION" to accessPoint.getAccessPointLocation()
            )
        )
    }

    /**
     * @param accessPointId id of the access point to load
     */
    fun loadAccessPoint(accessPointId: String) {
        // Both lookups throw IllegalArgumentException, so the id must name a known access point
        // that has a stored location.
        accessPoint = accessPointUtils.getAccessPointById(accessPointId)
            ?: throw IllegalArgumentException("Required value was null.")
        currentCustomLocation = accessPoint.getAccessPointLocation()
            ?: throw IllegalArgumentException("Required value was null.")
        // A stored value found in box_location_options leaves customLocation at "", so only a
        // free-text location is prefilled for editing.
        if (!locationOptions.contains(currentCustomLocation)) {
            customLocation.set(currentCustomLocation)
        }
    }

    /**
     * Handle what to do when save button is clicked
     * @param v [View] that was clicked to trigger this method
     */
    fun onSaveClicked(v: View) {
        LogUtils.debug(logTag, "Save clicked with ${customLocation.get()}");
        // There are three cases: a null or empty entry exits without saving, an entry that differs
        // from the model's location saves, and an unchanged entry also exits.
        when {
            customLocation.get().isNullOrEmpty() -> eventBus.post(
                ExitBoxCustomLocationSettingsEvent()
            )
            customLocation.get() != accessPoint.getAccessPointLocation() -> {
                // The subscription is not kept, and the exit event for this path comes from
                // postSaveEvents once the request ends.
                createSaveCompletable().subscribe()
            }
            else -> {
                eventBus.post(ExitBoxCustomLocationSettingsEvent())
            }
        }
    }


}
