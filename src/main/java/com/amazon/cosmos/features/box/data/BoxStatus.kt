/*
 * Holds a snapshot of a box's connectivity and lock state, built from a device status response and
 * optionally carrying an error.
 */
package com.amazon.cosmos.features.box.data

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse
import com.amazon.cosmos.data.extensions.connectivityStatus
import com.amazon.cosmos.data.extensions.hasLockState
import com.amazon.cosmos.data.extensions.lockState
import com.amazon.cosmos.devices.model.Box

data class BoxStatus(
    val box: Box,
    val connectivityStatus: String? = null,
    val state: String,
    var error: Throwable? = null
) {
    companion object {
        /**
         * If the response has no lock state, the error becomes a BoxStatusException naming the
         * device id and any passed-in error is dropped. Otherwise the given error, null by
         * default, is kept. A null lockState makes the state "NOT_DEFINED".
         */
        fun fromResponse(response: GetDeviceStatusResponse, box: Box, error: Throwable? = null) = BoxStatus(
                box,
                response.connectivityStatus,
                response.lockState ?: "NOT_DEFINED",
                when {
                    !response.hasLockState ->
                        BoxStatusRepository.BoxStatusException("GetDeviceStatusResponse is invalid for ${box.deviceId}")
                    else -> error
                }
        )
    }

    /**
     * Only the exact string "CONNECTED" counts, so a null status reads as not connected.
     */
    val isConnected get() = connectivityStatus == "CONNECTED"
}
