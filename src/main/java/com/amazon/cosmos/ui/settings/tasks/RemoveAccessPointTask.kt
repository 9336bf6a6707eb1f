/*
 * Deletes one access point remotely through the ADMS client, then removes it and each garage door,
 * lock, vehicle and camera linked to it from their local stores. The work is wrapped in a lazy
 * Completable, so nothing is removed until a caller subscribes, and it runs again on each
 * subscription.
 */
package com.amazon.cosmos.ui.settings.tasks

import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.persistence.AccessPointStorage
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage
import com.amazon.cosmos.devices.persistence.GarageDoorStorage
import com.amazon.cosmos.devices.persistence.LockDeviceStorage
import com.amazon.cosmos.devices.persistence.VehiclesStorage
import com.amazon.cosmos.networking.adms.AdmsClient

import io.reactivex.Completable

/**
 * A task responsible for removing all aspects og a specific [AccessPoint]
 */
class RemoveAccessPointTask(
    private val admsClient: @JvmSuppressWildcards AdmsClient,
    private val accessPointUtils: @JvmSuppressWildcards AccessPointUtils,
    private val accessPointStorage: @JvmSuppressWildcards AccessPointStorage,
    private val garageDoorStorage: @JvmSuppressWildcards GarageDoorStorage,
    private val lockDeviceStorage: @JvmSuppressWildcards LockDeviceStorage,
    private val vehiclesStorage: @JvmSuppressWildcards VehiclesStorage,
    private val cameraDeviceStorage: @JvmSuppressWildcards CameraDeviceStorage
) {
    /**
     * Removes the [AccessPoint] from storage and ADMS.
     */
    private fun removeAccessPointData(accessPointId: String) {
        // An id that matches no access point skips every step, and the Completable still completes
        // normally.
        accessPointUtils.getAccessPointById(accessPointId)?.let { accessPoint ->
            admsClient.deleteAccessPoint(accessPointId)
            accessPointStorage.remove(accessPointId)
            // Linked devices are looked up from the access point object captured before its
            // storage entry was removed. Each store derives its own key for a device before
            // removing it.
            accessPointUtils.getGarageDoors(accessPoint).forEach {
                garageDoorStorage.remove(garageDoorStorage.getKey(it))
            }
            accessPointUtils.getLockDevices(accessPoint).forEach {
                lockDeviceStorage.remove(lockDeviceStorage.getKey(it))
            }
            accessPointUtils.getVehicles(accessPoint).forEach {
                vehiclesStorage.remove(vehiclesStorage.getKey(it))
            }
            accessPointUtils.getCameraDevices(accessPoint).forEach {
                cameraDeviceStorage.remove(cameraDeviceStorage.getKey(it))
            }
        }
    }

    fun removeAccessPoint(accessPointId: String): Completable =
            Completable.fromCallable {
                removeAccessPointData(accessPointId)
            }
}
