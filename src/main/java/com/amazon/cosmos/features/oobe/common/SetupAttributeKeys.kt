/*
 * Names the keys of an access point's setup attribute map; toString returns each constant's stored
 * string, which here equals its name.
 */
package com.amazon.cosmos.features.oobe.common

enum class SetupAttributeKeys private constructor(private val stringValue: String) {
    LAST_CHECKPOINT("LAST_CHECKPOINT"),
    ORIGIN("ORIGIN"),
    VERSION("VERSION"),
    SESSION_ID("SESSION_ID"),
    VENDOR_NAME("VENDOR_NAME"),
    DELIVERY_TYPE("DELIVERY_TYPE"),
    DELIVERY_OPTED_IN("DELIVERY_OPTED_IN");

    override fun toString(): String {
        return this.stringValue
    }
}
