/*
 * Maps a device's type to an access-type string, with UNDEFINED_ACCESS_TYPE for any type not
 * listed.
 */
package com.amazon.cosmos.devices

import com.amazon.accessdevicemanagementservice.DeviceInfo

fun DeviceInfo.resolveAccessType(): String {
    return when (deviceType) {
        "LOCK" -> "IN_HOME"
        "GARAGE_DOOR" -> "IN_GARAGE"
        "BOX" -> "IN_BOX"
        else -> "UNDEFINED_ACCESS_TYPE"
    }
}
