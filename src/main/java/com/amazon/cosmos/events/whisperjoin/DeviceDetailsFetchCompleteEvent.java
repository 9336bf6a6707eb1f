/*
 * Empty marker event; its arrival alone tells listeners the fetch completed.
 */
package com.amazon.cosmos.events.whisperjoin;

public class DeviceDetailsFetchCompleteEvent {
}
