/*
 * Saves a box collected during setup as an access point and then ends setup. saveBox runs a chain:
 * create the access point through the ADMS client under a unique location name, sync devices, then
 * update access activation for the new id. boxSetupState must be set before saveBox,
 * buildRequestParams or generateUniqueLocationName is called, because all of them read it. The
 * isSaving flag starts true and turns false when the chain ends either way, with notifyChange
 * updating bound views. completeSetup records a metric and launches with the device name that
 * linkAccessPoint stored.
 */
package com.amazon.cosmos.features.box.oobe.steps.complete

import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleObserver
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse
import com.amazon.accessdevicemanagementservice.NewDeviceInfo
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.DeviceSyncManager
import com.amazon.cosmos.features.box.oobe.BoxSetupState
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.networking.adms.AdmsUtils
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.TaskUtils
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Manages the saving of the Box details entered during the OOBE flow
 */
class SaveBoxAndCompleteVM @Inject constructor(
    private val admsClient: AdmsClient,
    private val schedulerProvider: SchedulerProvider,
    private val oobeMetrics: OOBEMetrics,
    private val deviceSyncManager: DeviceSyncManager,
    private val updateAccessActivationTask: UpdateAccessActivationTask,
    private val accessPointUtils: AccessPointUtils
) : BaseObservable(), LifecycleObserver {

    lateinit var boxSetupState: BoxSetupState
    private val locationOptions: Array<String> = ResourceHelper.getStringArray(R.array.box_location_options)
    /**
     * Starts true because saving begins as soon as the fragment is created.
     */
    private var isSaving = true

    companion object {
        private val TAG = SaveBoxAndCompleteVM::class.java.simpleName
    }

    private fun reportEvent(event: String, e: Throwable? = null) {
        oobeMetrics.recordSetupEvent(
            DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName("BOX_SAVE_COMPLETE_SCREEN")
                .setEvent(event)
                .setErrorText(e?.message)
                .build()
        )
    }

    private fun createAccessPoint(addressId: String, deviceInfo: NewDeviceInfo, requestParams: Map<String, String>, locationName: String): Single<CreateAccessPointResponse> {
        // Single.fromObservable expects exactly one emission; success and failure of creation are
        // each recorded as a setup event before being passed on.
        return Single.fromObservable(admsClient.createAccessPointRxSimple("RESIDENCE", locationName, null, requestParams, setOf(addressId), deviceInfo, boxSetupState.isNewBox))
            .doOnSuccess { createSuccess ->
                reportEvent("BOX_DEVICE_SETUP_SUCCESS")
                LogUtils.info(TAG, "Successfully created ${createSuccess.accessPointId}")
            }
            .doOnError { error ->
                reportEvent("ACCESS_POINT_CREATE_FAIL", error)
                LogUtils.error(TAG, "Error creating AP", error)
            }
    }

    private fun syncDevicesAfterCreate(createAccessPointResponse: CreateAccessPointResponse): Single<CreateAccessPointResponse> {
        // A failed sync is recorded and then swallowed by onErrorComplete, so the chain still goes
        // on to linking with the same create response.
        return Completable.fromCallable { deviceSyncManager.syncDevices() }
            .doOnError { error ->
                reportEvent("VENDOR_DEVICE_FETCH_FAIL", error)
                LogUtils.error(TAG, "Error syncing devices ", error)
            }.doOnComplete {
                LogUtils.debug(TAG, "Successfully synced")
            }
            .onErrorComplete()
            .toSingle { createAccessPointResponse }
    }

    private fun linkAccessPoint(it: CreateAccessPointResponse): CompletableSource {
        // Stores the new access point id as the device name, which completeSetup later launches
        // with.
        boxSetupState.deviceName = it.accessPointId
        return updateAccessActivationTask.updateActivationById(it.accessPointId, boxSetupState.isNewBox)
    }

    /*
     * Creates the access point for the Box, syncs devices and updates the access activation
     */
    fun saveBox() {
        // Each required field throws IllegalArgumentException here if it is null, before any
        // request is sent; serialNumber is only checked here, and its value is read in
        // buildRequestParams.
        requireNotNull(boxSetupState.serialNumber)
        val addressId = requireNotNull(boxSetupState.addressId)
        val vendorDevice = requireNotNull(boxSetupState.deviceInfo)
        // A null name means the label and all its numbered variants are taken, which also throws.
        val locationName = requireNotNull(generateUniqueLocationName())

        LogUtils.info(TAG, "Creating AccessPoint: $locationName")

        val deviceInfo = AdmsUtils.toNewDeviceInfo(vendorDevice)
        val requestParams = buildRequestParams()

        val disposable = createAccessPoint(addressId, deviceInfo, requestParams, locationName)
            .flatMap { createAccessPointResponse -> syncDevicesAfterCreate(createAccessPointResponse) }
            .flatMapCompletable { createAccessPointResponse -> linkAccessPoint(createAccessPointResponse) }
            .compose(schedulerProvider.completableSchedulers())
            .doFinally { onSaveFinished() }
            .subscribe({
                           LogUtils.info(TAG, "Successfully created AccessPoint")
                       },
                       { error ->
                           LogUtils.error(TAG, "Error creating AP", error)
                       })
        CompositeDisposable().add(disposable)
    }

    private fun onSaveFinished() {
        setSaving(false)
        notifyChange()
    }

    fun completeSetup() {
        reportEvent("BOX_SETUP_COMPLETE")
        // If linking never ran, deviceName holds whatever the setup state had before.
        TaskUtils.launchWithAccessPoint(boxSetupState.deviceName)
    }

    /*
     * Returns a request params map with the values the user entered during Box set up
     */
    fun buildRequestParams(): Map<String, String> {
        val requestParams = mutableMapOf<String, String>()
        // A null or blank box id is left out, while a serial number is added whenever it is
        // non-null, even if blank. For example, boxId "" and serial "A1" give
        // {ACCESS_POINT_LOCATION=A1}.
        boxSetupState.boxId.takeUnless { it.isNullOrBlank() }?.also {
            requestParams["CUSTOMER_ACCESS_INSTRUCTIONS"] = it
        }

        boxSetupState.serialNumber?.also {
            requestParams["ACCESS_POINT_LOCATION"] = it
        }

        return requestParams
    }

    /*
     * Generates a unique location name based on the Box set up user input by appending
     * an increment to a base name if it's not unique
     */
    fun generateUniqueLocationName(): String? {
        // Names are matched with exact string equality through contains.
        val locationNames = accessPointUtils.sortedNames(accessPointUtils.allAccessPoints)
        if (locationNames.contains(boxSetupState.boxLabel).not()) {
            return boxSetupState.boxLabel
        }
        // Tries suffixes 2 through 100: with "Front" and "Front 2" taken, the result is "Front 3";
        // if all 99 are taken, null is returned.
        var locationSufix = 2
        while (locationSufix < 101) {
            val nextName = "${boxSetupState.boxLabel} $locationSufix"
            if (locationNames.contains(nextName).not()) {
                return nextName
            }
            locationSufix++
        }

        return null
    }

    fun onNextClicked(view: View) {
        LogUtils.info(TAG, "onNext clicked, exiting Box Setup")
        completeSetup()
    }

    fun isSaving() = isSaving

    fun setSaving(isSaving: Boolean) {
        this.isSaving = isSaving
        notifyChange()
    }
}
