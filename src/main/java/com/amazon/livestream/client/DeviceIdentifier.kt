/*
 * Shortens a device's serial number and type to at most their last three characters and joins them
 * with an underscore. For example, "ABCDEFG" and "XY" give "EFG_XY".
 */
package com.amazon.livestream.client

data class DeviceIdentifier(
    val serialNumber: String,
    val type: String) {
    val obfuscatedSerialNumber: String =
        if (serialNumber.length > 3) serialNumber.substring(serialNumber.length - 3) else serialNumber
    val obfuscatedType: String =
        if (type.length > 3) type.substring(type.length - 3) else type
    val obfuscated: String = "${obfuscatedSerialNumber}_$obfuscatedType"
}
