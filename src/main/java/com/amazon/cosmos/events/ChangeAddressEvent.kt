/*
 * Carries a possibly null address together with its access point ID.
 */
package com.amazon.cosmos.events

class ChangeAddressEvent(
    val address: String?,
    val accessPointId: String
)
