package com.amazon.cosmos.ui.common.events

/**
 * Posted after the delivery-only filter of an access point's feed was switched
 */
class DeliveryOnlyFilterEvent(val accessPointId: String)
