/*
 * Reports whether an OTA is in progress on the Pie device of an access point. checkOta wraps the
 * work in fromCallable, so the permission check and the network lookup through pieFsClient run
 * only on subscription, on the subscriber's thread. The answer is false without the ALL
 * permission, with no Pie devices, or with no serial number; otherwise the device state fetched by
 * that serial decides.
 */
package com.amazon.cosmos.ota

import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.networking.piefrontservice.PieFSClient
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable

/**
 * Checks OTA for Pie devices.
 */
class PieOtaChecker(private val pieFsClient: PieFSClient,
                    private val accessPointUtils: AccessPointUtils) {
    companion object {
        private val TAG = LogUtils.getTag(PieOtaChecker::class.java);

    }

    private fun isAllAccessPoints(accessPointId: String): Boolean {
        return accessPointUtils.hasPermissionById(accessPointId, "ALL")
    }

    /**
     * Checks if there is an OTA in progress.
     */
    fun checkOta(accessPointId: String): Observable<Boolean> {
        return Observable.fromCallable {
            isOtaInProgress(accessPointId)
        }
    }

    private fun isOtaInProgress(accessPointId: String): Boolean {
        val pieAccessPoints = accessPointUtils.getPieDevices(accessPointId)
        if (!isAllAccessPoints(accessPointId) || pieAccessPoints.isEmpty()) return false

        // Only the first Pie device is consulted, and any further devices for the same access
        // point are ignored.
        val pieAccessPoint = pieAccessPoints[0]
        val deviceId: String = pieAccessPoint.getSerialNumber() ?: return false

        val pieDevice = pieFsClient.getDeviceByDsn(deviceId)
        LogUtils.debug(TAG,"OTA state : ${pieDevice.getPieDeviceState().getCurrentStateName()}")

        return pieDevice.getPieDeviceState().isOtaInProgress()
    }
}
