/*
 * Marker event with no fields; the empty constructor carries no data.
 */
package com.amazon.cosmos.events;

public class RetryCreateUserOnVendorEvent {

    public RetryCreateUserOnVendorEvent() {
    }
}
