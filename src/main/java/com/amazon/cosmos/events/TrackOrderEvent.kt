/*
 * Carries an order ID that may be null, and as a data class it is compared by value.
 */
package com.amazon.cosmos.events

data class TrackOrderEvent(val orderId: String?)
