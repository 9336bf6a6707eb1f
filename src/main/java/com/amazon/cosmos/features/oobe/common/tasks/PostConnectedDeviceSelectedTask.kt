/*
 * Registers a connected device, then runs follow-up work on the linked access point as a chain of
 * Rx transformers. registerDevice looks up the access point once and hands that snapshot to three
 * steps in a fixed order: merge setup attributes through admsClient, enable delivery when
 * eligible, and refetch the access point to refresh local storage. Each step re-emits the
 * registered Device unchanged, and a missing access point turns every step into a pass-through.
 * Failures in the attribute update and the delivery step are swallowed, while a failed
 * registration or refetch is logged and reaches the subscriber.
 */
package com.amazon.cosmos.features.oobe.common.tasks

import com.amazon.accessdevicemanagementservice.DeviceInfo
import com.amazon.cosmos.data.memory.AddressCache
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.resolveAccessType
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.Device
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.adms.AddressInfoUtils
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import org.greenrobot.eventbus.EventBus

class PostConnectedDeviceSelectedTask(
    private val registrationHandler: ConnectedDeviceRegistrationHandler,
    private val admsClient: AdmsClient,
    private val enableDeliveryTask: UpdateAccessActivationTask,
    private val accessPointStorage: AccessPointStorage,
    private val accessPointUtils: AccessPointUtils,
    private val addressCache: AddressCache,
    private val eventBus: EventBus
) {
    companion object {
        private val logTag = LogUtils.getTag(PostConnectedDeviceSelectedTask::class.java)
    }

    /** Registers the provided device by performing the following steps:
     * 1. Register the device.
     * 2. Update the access point's setup attributes with the passed values.
     * 3. Enable delivery if applicable.
     * 4. Refresh the stored access point.
     */
    fun registerDevice(
        deviceToRegister: DeviceInfo,
        accessPointId: String?,
        updatedSetupAttributes: Map<String, String>,
        screenName: String,
        flowName: String?
    ): Observable<Device> {
        // Looked up before registration starts, and every step below works on this same snapshot
        // rather than rereading storage.
        val accessPoint = accessPointStorage[accessPointId]

        // For each emitted Device, each step waits for its own side effect to complete before
        // passing the Device on, so delivery is enabled only after the attribute write and the
        // refetch runs after both.
        return registrationHandler.registerConnectedDevice(deviceToRegister)
            .compose(setupAttributesStep(accessPoint, updatedSetupAttributes))
            .compose(deliveryStep(accessPoint, deviceToRegister, screenName, flowName))
            .compose(refreshStep(accessPoint))
            .doOnError { e -> LogUtils.error(logTag, "Failed to register device", e) }
    }

    /**
     * Updates the setup attributes with the passed values, if applicable
     */
    private fun <T> setupAttributesStep(
        accessPoint: AccessPoint?,
        updatedSetupAttributes: Map<String, String>
    ): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            if (accessPoint == null || updatedSetupAttributes.isEmpty()) {
                observable
            } else {
                // Stored attributes are kept and passed values overwrite matching keys; for
                // example stored {ORIGIN: a, VERSION: 1} merged with {VERSION: 2} sends {ORIGIN:
                // a, VERSION: 2}.
                val mergedSetupAttributes = accessPoint.setupAttributes
                    .toMutableMap()
                    .also { it.putAll(updatedSetupAttributes) }

                // onErrorComplete turns a failed update into completion, so the Device is still
                // emitted and the chain continues.
                observable.flatMap { triggerValue ->
                    admsClient.updateAccessPointRxFull(
                        accessPoint.accessPointId,
                        accessPoint.accessPointName,
                        null,
                        null,
                        null,
                        mergedSetupAttributes,
                        null,
                        null
                    )
                        .onErrorComplete()
                        .andThen(Observable.just(triggerValue))
                }
            }
        }
    }

    /**
     * Enables the access point if appropriate
     */
    private fun <T> deliveryStep(
        accessPoint: AccessPoint?,
        deviceInfo: DeviceInfo,
        screenName: String,
        flowName: String?
    ): ObservableTransformer<T, T> {
        // compose applies this transformer immediately, so eligibility is decided once when
        // registerDevice is called, before registration has finished, and not per emitted Device.
        return ObservableTransformer { observable ->
            if (!shouldEnableDelivery(accessPoint, deviceInfo, flowName)) {
                observable
            } else {
                // The metric event is posted before activation starts and whether or not
                // activation succeeds; an activation failure is swallowed so the Device still
                // reaches the subscriber.
                observable.flatMap { triggerValue ->
                    eventBus.post(
                        DeviceSetupEvent.DeviceSetupEventBuilder()
                            .setScreenName(screenName)
                            .setEvent("VENDOR_DEVICE_DELIVERY_ENABLED")
                    )
                    enableDeliveryTask.updateActivation(accessPoint, true)
                        .onErrorComplete()
                        .andThen(Observable.just(triggerValue))
                }
            }
        }
    }

    /**
     * An access point already opted in always qualifies; otherwise only GARAGE_DOOR and
     * SECURITY_PANEL devices can qualify, each also needing a residence address, so a GARAGE_DOOR
     * whose access point fails hasSingleCameraById returns false even with a residence address.
     */
    private fun shouldEnableDelivery(
        accessPoint: AccessPoint?,
        deviceInfo: DeviceInfo,
        flowName: String?
    ): Boolean {
        if (accessPoint == null) {
            return false
        }

        // Check if already opted into delivery
        if (accessPoint.isDeliveryOptedIn()) {
            return true
        }

        // Check specific conditions for different device types
        return when (deviceInfo.deviceType) {
            "GARAGE_DOOR" -> accessPointUtils.hasSingleCameraById(accessPoint.accessPointId) &&
                hasResidenceAddress(accessPoint, deviceInfo.resolveAccessType())

            "SECURITY_PANEL" -> flowName == "complete_home_setup_flow" &&
                hasResidenceAddress(accessPoint, deviceInfo.resolveAccessType())

            else -> false
        }
    }

    private fun hasResidenceAddress(
        accessPoint: AccessPoint,
        accessType: String
    ): Boolean {
        // Only the first id in the set's iteration order is checked; an empty set returns false
        // without consulting addressCache.
        val firstAddressId = accessPoint.addressIdSet.firstOrNull() ?: return false
        return AddressInfoUtils.isEligibleWithMetadata(
            addressCache[firstAddressId],
            "RESIDENCE",
            accessType
        )
    }

    /**
     * Refreshes the stored access point with the values fetched from ADMS
     */
    private fun <T> refreshStep(accessPoint: AccessPoint?): ObservableTransformer<T, T> {
        // Unlike the earlier steps, refetch errors are not swallowed, so a failing
        // getAccessPointRx fails the whole Observable returned by registerDevice.
        return ObservableTransformer { observable ->
            if (accessPoint == null) {
                observable
            } else {
                val accessPointId = accessPoint.accessPointId

                // ignoreElements drops the fetched access points once they are stored, and andThen
                // emits the original Device only after the fetch completes.
                observable.flatMap { triggerValue ->
                    admsClient.getAccessPointRx(accessPointId)
                        .doOnNext { updatedPoint -> updateStoredAccessPoint(updatedPoint) }
                        .ignoreElements()
                        .andThen(Observable.just(triggerValue))
                }
            }
        }
    }

    /**
     * Copies devices, capabilities, activation state and setup attributes from the fetched copy
     * onto the stored instance and writes it back, keeping the stored instance's other fields.
     */
    private fun updateStoredAccessPoint(accessPoint: AccessPoint) {
        val storedAccessPoint = accessPointStorage[accessPoint.accessPointId]

        // If the access point has left storage meanwhile, nothing is written, so a removed entry
        // is not re-created by the refresh.
        if (storedAccessPoint != null) {
            storedAccessPoint.mergeDevicesFrom(accessPoint)
            storedAccessPoint.setCapabilitySet(accessPoint.capabilitySet)
            storedAccessPoint.setActivationState(accessPoint.activationState)
            storedAccessPoint.setupAttributes = accessPoint.setupAttributes

            accessPointStorage.put(storedAccessPoint)
        }
    }
}
