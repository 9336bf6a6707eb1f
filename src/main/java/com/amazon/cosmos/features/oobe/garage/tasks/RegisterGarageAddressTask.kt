package com.amazon.cosmos.features.oobe.garage.tasks

import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.features.oobe.common.SetupAttributeKeys
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable

/**
 * Registers a garage address on the server by creating or updating an access point.
 *
 * @param admsClient the client to use to make updates in the cloud
 * @param accessPointUtils utility class to help with access points
 * @param accessPointStorage storage for access points on the device
 */
open class RegisterGarageAddressTask(
    private val admsClient: AdmsClient,
    private val accessPointUtils: AccessPointUtils,
    private val accessPointStorage: AccessPointStorage
) {
    /**
     * Tag is derived from this class, so subclasses log under the same tag.
     */
    private val logTag: String = LogUtils.getThisLogTag(RegisterGarageAddressTask::class.java)
    /**
     * Creates a new access point with the given addresses and setup attributes and stores it
     * locally. Blocks the current thread until the result is available.
     *
     * @param addressIds the address IDs to set on the access point
     * @param setupAttributes the setup attributes to set on the access point
     * @return the created access point
     */
    private fun createAccessPoint(
        addressIds: Set<String>,
        setupAttributes: Map<String, String>
    ) : AccessPoint {
        val accessPointName = accessPointUtils.nextFrontDoorName()
        // Blocks until the server answers. If the call throws, nothing is stored locally and no
        // access point ID is returned.
        val response = admsClient.createAccessPointNoState(
                "RESIDENCE",
                accessPointName,
                null,
                null,
                setupAttributes,
                addressIds,
                null,
                false
        )
        LogUtils.debug(logTag, "Created garage access point ${response.accessPointId} with address")

        // The local copy is built from the same name, type and address set that were sent to the
        // server.
        val accessPoint = AccessPoint.create(response.accessPointId, accessPointName, "RESIDENCE", addressIds)
        accessPoint.setupAttributes = setupAttributes
        accessPointStorage.put(accessPoint)
        return accessPoint
    }

    /**
     * Always records the garage-setup-started checkpoint. Any other checkpoint sent earlier is
     * replaced in what this call sends.
     */
    private fun buildSetupAttributes(
        sessionId: String,
        isDeliveryOptedIn: Boolean
    ): Map<String, String> = mapOf(
        SetupAttributeKeys.SESSION_ID.toString() to sessionId,
        SetupAttributeKeys.LAST_CHECKPOINT.toString() to
                SetupAttributeValues.CHECKPOINT_IN_GARAGE_SETUP_STARTED.toString(),
        SetupAttributeKeys.DELIVERY_OPTED_IN.toString() to
                if (isDeliveryOptedIn) SetupAttributeValues.DELIVERY_OPTED_IN_TRUE.toString()
                else SetupAttributeValues.DELIVERY_OPTED_IN_FALSE.toString()
    )

    private fun resolveAccessPoint(
        addressId: String,
        sessionId: String,
        deliveryOptedIn: Boolean,
        accessPointId: String?
    ): String {
        val addressIds = setOf(addressId)
        val setupAttributes = buildSetupAttributes(sessionId, deliveryOptedIn)
        // When no access point is found for the given ID, a new one is created instead of failing.
        val accessPoint = accessPointUtils.getAccessPointById(accessPointId)

        return if (accessPoint == null) {
            createAccessPoint(addressIds, setupAttributes).accessPointId
        } else {
            updateAccessPoint(accessPoint, addressIds, setupAttributes)
            accessPoint.accessPointId
        }
    }

    private fun updateAccessPoint(
        accessPoint: AccessPoint,
        addressIds: Set<String>,
        setupAttributes: Map<String, String>
    ) {
        // The server is updated first. The local object and storage change only after this call
        // returns without throwing.
        admsClient.updateAccessPoint(
            accessPoint.accessPointId,
            accessPoint.accessPointName,
            addressIds,
            null,
            null,
            setupAttributes,
            null,
            false
        )
        LogUtils.debug(logTag, "Updated garage access point ${accessPoint.accessPointId} with address")
        // This replaces the whole address set, so the access point ends up with exactly the one
        // address passed in.
        accessPoint.addressIdSet = addressIds
        accessPoint.setupAttributes = setupAttributes
        accessPointStorage.put(accessPoint)
    }

    /**
     * Creates or updates an access point with an address, name, setup method, and session ID.
     * If an access point with the given accessPointId is known, it is updated; otherwise a new
     * access point is created. Persists the created or updated access point to cloud and local
     * storage.
     *
     * @param accessPointId the ID of access point to update; null if a new access point
     *                      should be created
     * @param addressId the address ID to set on the access point
     * @param sessionId the session ID from the OOBE flow
     * @param deliveryOptedIn whether the customer wants to opt into deliveries
     * @return an [Observable] that completes when the API call has finished. Upon completion,
     * will contain the access point ID
     */
    open fun registerAddress(
        accessPointId: String?,
        addressId: String,
        sessionId: String,
        deliveryOptedIn: Boolean
    ): Observable<String> = Observable.fromCallable{
        // fromCallable defers the blocking server work until subscription, so it runs on the
        // subscriber's scheduler. Exceptions are emitted as onError.
        resolveAccessPoint(addressId, sessionId, deliveryOptedIn, accessPointId)
    }
}
