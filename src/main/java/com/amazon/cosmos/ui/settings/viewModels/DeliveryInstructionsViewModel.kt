/*
 * Drives the delivery instructions screen for one access point: it loads the stored instructions
 * into an editable field, picks a subheader from the device setup and saves edits to ADMS. Saving
 * happens on pause unless a flag disables it, or through the save button, which wraps the same
 * update with spinner events. Text that is null or equal to the stored text, ignoring case, skips
 * the network call, and a failed request restores the previous in-memory text. On resume, when no
 * instructions are stored, the first eligibility state decides whether to post a
 * setting-deprecated event.
 */
package com.amazon.cosmos.ui.settings.viewModels

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amazon.cosmos.R
import com.amazon.cosmos.data.extensions.getCustomerAccessInstructions
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.events.HideOOBESpinnerEvent
import com.amazon.cosmos.events.OOBENextStepEvent
import com.amazon.cosmos.events.ShowOOBESpinnerEvent
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import com.amazon.cosmos.utils.ResourceHelper

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * ViewModel used to set/update specific delivery instructions for an [AccessPoint].
 */
class DeliveryInstructionsViewModel(
    private val accessPointUtils: @JvmSuppressWildcards AccessPointUtils,
    private val accessPointId: String,
    private val admsClient: @JvmSuppressWildcards AdmsClient,
    private val osUtils: @JvmSuppressWildcards OSUtils,
    private val eventBus: @JvmSuppressWildcards EventBus,
    private val kinesisHelper: @JvmSuppressWildcards KinesisHelper,
    skipSaveOnPause: Boolean,
    private val eligibilityStateRepository: @JvmSuppressWildcards EligibilityStateRepository
) : BaseObservable(), LifecycleObserver {
    private val disposables = CompositeDisposable()

    companion object

    /**
     * Resolved once at construction, so every later check and save uses this same object. A null
     * result makes updateInstructions fail with IllegalStateException.
     */
    private val accessPoint = accessPointUtils.getAccessPointById(accessPointId)

    /**
     * The current delivery instructions.
     */
    val instructions = ObservableField(accessPoint?.getCustomerAccessInstructions())

    /**
     * Holds the result of the "ALL" permission check for this id, computed once at construction.
     */
    val hasInstructions = accessPointUtils.hasPermissionById(accessPointId, "ALL")

    /**
     * Built on first read. The single-garage-door case is checked before the box case, so an
     * access point matching both shows the special delivery subheader.
     */
    val instructionsSubheader: ObservableField<String> by lazy {
        ObservableField(
            when {
                isSpecialDelivery() -> {
                    ResourceHelper.getString(R.string.special_delivery_instructions_subheader_message)
                }
                isAccessPointFlagged() -> ResourceHelper.getString(R.string.box_paired_entry_instructions)
                else -> ResourceHelper.getString(R.string.amazon_delivery_instructions_subheader_message)
            }
        )
    }

    // A flag used to detect if saving should be skipped in onPause.
    val skipSaveOnPause = ObservableBoolean(skipSaveOnPause)

    private fun handleEligibilityChange(state: EligibilityState) {
        // The deprecated event is posted only when the eligibility state marks the setting
        // deprecated and the access point has a garage door.
        if (state.isSettingDeprecated() && accessPointUtils.hasGarageDoor(accessPointId)) {
            eventBus.post(SettingDeprecatedEvent("change_settings_setup_flow"))
        }
    }

    private fun logSettingChange() {
        val event = AccessPointSettingChangeEvent.Builder()
                .setSettingName("ENTRY_INSTRUCTION")
                .setAccessPoint(accessPoint)
                .setCurrentValue("")
                .setLastValue("")
                .setPrimaryOwner(accessPointUtils.hasPermission(accessPoint, "ALL"))
                .build()

        kinesisHelper.publishEvent(event)
        LogUtils.info(DeliveryInstructionsFragment.TAG, "Successfully saved delivery instructions")
    }

    private fun logSaveError(throwable: Throwable) {
        LogUtils.error(DeliveryInstructionsFragment.TAG, "Error trying to save delivery instructions", throwable)
    }

    fun isSpecialDelivery(): Boolean = accessPointUtils.hasSingleGarageDoorById(accessPointId)

    fun isAccessPointFlagged(): Boolean = accessPoint?.let { accessPointUtils.hasBox(it) } ?: false

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Unless the flag is set, leaving the screen saves whatever is in the field, through the
        // same path as saveInstructions.
        if (!skipSaveOnPause.get()) {
            saveInstructions().subscribe()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onStart() {
        // Without instructions, check whether this setting is deprecated for the access point
        if (accessPoint?.getCustomerAccessInstructions().isNullOrEmpty()) {
            // firstOrError takes only the current eligibility state and then ends, so later
            // changes are not observed. An empty stream goes to logEligibilityError.
            val disposable = eligibilityStateRepository.getEligibility().firstOrError()
                    .subscribe(
                            { handleEligibilityChange(it) },
                            { logEligibilityError(it) })
            disposables.add(disposable)
        }
    }

    /**
     * updateInstructions runs as soon as this is called, so the in-memory change happens before
     * subscription. On success the building code event is posted before the setting change is
     * logged. On failure the event is still posted, before the error is logged.
     */
    fun saveInstructions() = updateInstructions()
            .doOnTerminate {
                postBuildingCodeUpdated()
            }
            .doOnComplete {
                logSettingChange()
            }
            .doOnError {
                logSaveError(it)
            }

    private fun logEligibilityError(throwable: Throwable) {
        LogUtils.error(javaClass.simpleName, "error fetching eligibility $throwable")
    }

    private fun postBuildingCodeUpdated() {
        eventBus.post(BuildingCodeUpdatedEvent())
    }

    /**
     * Updates the delivery instructions with the current value stored in [instructions]. If there
     * were no changes to the delivery instructions no call will be made to the network.
     */
    fun updateInstructions(): Completable {
        return when {
            accessPoint == null -> {
                Completable.error(IllegalStateException("AccessPoint Id cannot be null"))
            }
            // A null field means there is nothing to send, so this completes without a request.
            instructions.get() == null -> {
                Completable.complete()
            }
            // The comparison ignores case. A stored "Gate code 12" and a typed "gate code 12"
            // count as unchanged, so no request is made and the stored casing is kept.
            instructions.get().equals(accessPoint.getCustomerAccessInstructions(), ignoreCase = true) -> {
                Completable.complete()
            }
            else -> {
                // This runs when updateInstructions is called, not on subscription, and the
                // in-memory copy is reverted if the request fails.
                val previousInstructions = accessPoint.getCustomerAccessInstructions()
                accessPoint.setCustomerAccessInstructions(instructions.get())
                admsClient.updateAccessPointSettingsAsync(accessPointId, mapOf(
                        "CUSTOMER_ACCESS_INSTRUCTIONS" to
                                accessPoint.getCustomerAccessInstructions()))
                        .doOnError { accessPoint.setCustomerAccessInstructions(previousInstructions) }
            }
        }
    }

    fun onSaveClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        disposables.add(updateInstructions()
                .doOnSubscribe { postShowSpinner(it) }
                .doOnTerminate { postHideSpinner() }
                .subscribe(
                        {
                            // Unlike saveInstructions, this path posts the building code event
                            // only on success and does not publish the setting change metric.
                            postBuildingCodeUpdatedOnComplete()
                        },
                        {
                            LogUtils.error(DeliveryInstructionsFragment.TAG,
                                    "Error trying to save delivery instructions", it)
                            // A failed save is logged and then the next-step event is posted. A
                            // successful save does not post this event.
                            eventBus.post(OOBENextStepEvent<Any>())
                        }
                ))
    }

    private fun postShowSpinner(disposable: Disposable) {
        eventBus.post(ShowOOBESpinnerEvent())
    }

    private fun postHideSpinner() {
        eventBus.post(HideOOBESpinnerEvent())
    }

    private fun postBuildingCodeUpdatedOnComplete() {
        eventBus.post(BuildingCodeUpdatedEvent())
    }
}
