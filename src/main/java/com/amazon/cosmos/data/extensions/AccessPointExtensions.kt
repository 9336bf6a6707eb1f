/*
 * Reads and writes AccessPoint fields. Location and access instructions live in
 * secureAttributesMap, while access type and capabilities are compared against fixed strings.
 */
package com.amazon.cosmos.data.extensions

import com.amazon.cosmos.devices.model.AccessPoint

/**
 * Sets the access point location for the device.
 */
fun AccessPoint.setAccessPointLocation(location: String) {
    this.secureAttributesMap["ACCESS_POINT_LOCATION"] = location
}

/**
 * Tries the upper-case key first, then its lower-case form; a value that is not a String counts as
 * absent.
 */
fun AccessPoint.getAccessPointLocation() =
    this.secureAttributesMap["ACCESS_POINT_LOCATION"] as? String
        ?: this.secureAttributesMap["ACCESS_POINT_LOCATION".lowercase()] as? String

fun AccessPoint.getCustomerAccessInstructions(): String? =
    this.secureAttributesMap["CUSTOMER_ACCESS_INSTRUCTIONS"] as? String
        ?: this.secureAttributesMap["CUSTOMER_ACCESS_INSTRUCTIONS".lowercase()] as? String

fun AccessPoint.isInBox() = this.accessType == "IN_BOX"
fun AccessPoint.isInGarage() = this.accessType == "IN_GARAGE"

/**
 * A null capabilitySet gives false instead of failing.
 */
fun AccessPoint.hasDelegatedAccess() = this.capabilitySet?.contains("DELEGATED_ACCESS") == true
fun AccessPoint.hasExtendedAccess() = this.capabilitySet?.contains("EXTENDED_ACCESS") == true
