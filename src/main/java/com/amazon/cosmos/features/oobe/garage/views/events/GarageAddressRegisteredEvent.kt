/*
 * Event-bus payload pairing an access point id with a registered address id.
 */
package com.amazon.cosmos.features.oobe.garage.views.events

data class GarageAddressRegisteredEvent(
        val accessPointId: String,
        val addressId: String
)
