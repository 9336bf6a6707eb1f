package com.amazon.cosmos.data.extensions

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse

/**
 * Reads the connectivity status from the first entry of `deviceStatus`.
 *
 * @return the connectivity status, or null if there is no status entry.
 */
val GetDeviceStatusResponse.connectivityStatus: String?
    get() = this.deviceStatus.firstOrNull()?.get(
        "connectivityStatus"
    )

/**
 * Reads the lock state from the first entry of `deviceStatus`.
 *
 * @return the lock state, or null if there is no status entry.
 */
val GetDeviceStatusResponse.lockState: String?
    get() = this.deviceStatus.firstOrNull()?.get(
        "lockState"
    )

/**
 * Checks whether the response contains a lock state.
 *
 * @return true if lock state present else false.
 */
val GetDeviceStatusResponse.hasLockState: Boolean
    get() = !this.lockState.isNullOrBlank()

/**
 * Reads the status of the last executed action from the first entry of `deviceStatus`.
 *
 * @return the last action status, or null if there is no status entry.
 */
val GetDeviceStatusResponse.lastActionStatus: String?
    get() = this.deviceStatus.firstOrNull()?.get(
        "lastActionStatus"
    )

/**
 * Prints every deviceStatus entry, while the status readers above read only the first one.
 */
fun GetDeviceStatusResponse.getDeviceStatusAsString() =
    "Device Status: $deviceStatus"

/**
 * A device is actionable unless its last action failed, and only while its lock state is
 * NOT_DEFINED or this response equals [latestPostCmdStatus].
 */
fun GetDeviceStatusResponse.isActionable(latestPostCmdStatus: GetDeviceStatusResponse?) =
    this.lastActionStatus != "FAILURE" &&
            (this.lockState == "NOT_DEFINED" || latestPostCmdStatus == this)
