/*
 * Drives the vehicle-unlink dialog: loadVehicle finds the vehicle by access point id, and then
 * each button click either removes the vehicle through RemoveDeviceTask or sends a navigation
 * Message. The current ViewState picks the string resources that updateViews copies into the
 * observable fields the layout binds to. Each failed removal moves viewState one entry forward, so
 * the dialog escalates through three failure screens before it offers customer service. Loading,
 * exit and customer-service requests leave this class only as Message values on messages.
 * loadVehicle must run before any unlink click, because unlinkVehicle force-unwraps vehicle.
 */
package com.amazon.cosmos.ui.settings.viewModels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.Vehicle
import com.amazon.cosmos.metrics.MetricsService
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask
import com.amazon.cosmos.utils.LogUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class VehicleSettingsUnlinkViewModel(
        private val accessPointUtils: AccessPointUtils,
        private val removeDeviceTask: RemoveDeviceTask,
        private val metricsService: MetricsService,
        private val schedulerProvider: SchedulerProvider
) {

    enum class Message {
        SHOW_LOADING,
        HIDE_LOADING,
        EXIT,
        GO_TO_CUSTOMER_SERVICE
    }

    val header = ObservableInt()
    val body = ObservableInt()
    /**
     * Holds the vehicle name as the only format argument when the current state's body takes the
     * vendor name, and null otherwise.
     */
    val bodyArgs = ObservableField<List<String?>>()
    val primaryCta = ObservableInt()
    val secondaryCta = ObservableInt()
    val secondaryCtaVisible = ObservableBoolean()

    /**
     * Exposes the relay only as a read-only Observable, so observers cannot push messages of their
     * own.
     */
    val messages: Observable<Message>
        get() = messageRelay.hide()
    private val messageRelay = PublishRelay.create<Message>()

    private var vehicleName: String? = null
    private var vehicle: Vehicle? = null

    // These aren't the actual states. Just the different combinations of views that are shown
    enum class ViewState(val header: Int,
                         val body: Int,
                         val bodyTakesVendorName: Boolean,
                         val primaryCTA: Int,
                         val secondaryCTA: Int,
                         val secondaryCTAVisible: Boolean) {
        UNLINK_PROMPT(R.string.settings_unlink_vehicle_dialog_title,
                R.string.settings_unlink_vehicle_dialog_body,
                true,
                R.string.settings_unlink_vehicle_dialog_unlink,
                R.string.settings_unlink_vehicle_dialog_unlink,
                false),

        FAILED_ONCE(R.string.settings_unlink_vehicle_dialog_failed_title_once,
                R.string.settings_unlink_vehicle_dialog_failed_body_one,
                false,
                R.string.settings_unlink_vehicle_dialog_unlink,
                R.string.settings_unlink_vehicle_dialog_cancel_button,
                true),

        FAILED_TWICE(R.string.settings_unlink_vehicle_dialog_failed_title_twice,
                R.string.settings_unlink_vehicle_dialog_failed_body_two,
                false,
                R.string.settings_unlink_vehicle_dialog_unlink,
                R.string.settings_unlink_vehicle_dialog_cancel_button,
                true),
        FAILED_THRICE(R.string.settings_unlink_vehicle_dialog_failed_title_thrice,
                R.string.settings_unlink_vehicle_dialog_failed_body_three,
                false,
                R.string.settings_unlink_vehicle_dialog_cancel_button,
                R.string.settings_unlink_vehicle_dialog_failed_customer_support_button,
                true),

        UNLINK_SUCCESS(R.string.settings_unlink_vehicle_dialog_success_title,
                R.string.settings_unlink_vehicle_dialog_success_body,
                true,
                R.string.next,
                R.string.next,
                false)
    }

    /**
     * Starts at UNLINK_PROMPT; updateViews reads it for every field, and both click handlers
     * branch on it.
     */
    private var viewState = ViewState.UNLINK_PROMPT

    /**
     * The primary button exits in UNLINK_SUCCESS (labelled next) and in FAILED_THRICE (labelled
     * cancel). In the prompt and in the first two failure states it starts another removal
     * attempt.
     */
    fun onUnlinkClick(view: View) {
        if (viewState == ViewState.UNLINK_SUCCESS || viewState == ViewState.FAILED_THRICE) {
            exit()
        } else {
            metricsService.setPendingClick("UNLINK_VEHICLE_BUTTON")
            unlinkVehicle()
        }
    }

    /**
     * The secondary button is visible only in the failure states. In FAILED_THRICE it leads to
     * customer service, and otherwise it acts as cancel.
     */
    fun onSecondaryClick(view: View) {
        if (viewState == ViewState.FAILED_THRICE) {
            goToCustomerService()
        } else {
            exit()
        }
    }

    fun loadVehicle(accessPointId: String) {
        vehicle = accessPointUtils.getFirstVehicleById(accessPointId)

        // A missing vehicle sends EXIT without updating the views, and vehicle stays null.
        when (vehicle) {
            null -> {
                LogUtils.logWarning(TAG, "Vehicle to unlink not found")
                exit()
                return
            }
            else -> {
                vehicleName = vehicle!!.vendorFriendlyName
                updateViews()
            }
        }
    }

    private fun goToCustomerService() {
        messageRelay.accept(Message.GO_TO_CUSTOMER_SERVICE)
    }

    private fun exit() {
        messageRelay.accept(Message.EXIT)
    }

    // Moves to the next failure state in declaration order
    private fun advanceViewState() {
        // Relies on the enum order: an error in UNLINK_PROMPT (0) gives FAILED_ONCE (1), then
        // FAILED_TWICE (2), then FAILED_THRICE (3). No removal starts from FAILED_THRICE, because
        // onUnlinkClick exits there, so the index never reaches UNLINK_SUCCESS or runs past the
        // end.
        viewState = ViewState.values()[viewState.ordinal + 1]
    }

    private fun unlinkVehicle() {
        // doOnSubscribe shows the loading indicator when the request starts, and doFinally hides
        // it once the request ends, whether it succeeded or failed.
        removeDeviceTask.removeDevice(vehicle!!)
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .subscribe(this::onUnlinkSuccess, this::onUnlinkError)
    }

    private fun showLoading(disposable: Disposable) {
        messageRelay.accept(Message.SHOW_LOADING)
    }

    private fun hideLoading() {
        messageRelay.accept(Message.HIDE_LOADING)
    }

    /**
     * Moves to the success screen whatever Boolean the task emits.
     */
    private fun onUnlinkSuccess(b: Boolean) {
        viewState = ViewState.UNLINK_SUCCESS
        updateViews()
    }

    /**
     * Logs the error, moves one failure state forward and redraws, so each error shows the next,
     * more escalated screen.
     */
    private fun onUnlinkError(e: Throwable) {
        LogUtils.logError(TAG, "Failed to unlink vehicle", e)
        advanceViewState()
        updateViews()
    }

    private fun updateViews() {
        header.set(viewState.header)
        body.set(viewState.body)
        // Only UNLINK_PROMPT and UNLINK_SUCCESS take the vendor name; the failure states clear the
        // argument list.
        bodyArgs.set(if (viewState.bodyTakesVendorName) listOf(vehicleName) else null)
        primaryCta.set(viewState.primaryCTA)
        secondaryCta.set(viewState.secondaryCTA)
        secondaryCtaVisible.set(viewState.secondaryCTAVisible)
    }

    companion object {
        private val TAG = LogUtils.getTag(VehicleSettingsUnlinkViewModel::class.java)
    }
}
