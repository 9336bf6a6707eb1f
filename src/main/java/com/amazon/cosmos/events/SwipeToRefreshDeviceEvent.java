/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.amazon.cosmos.events;

public class SwipeToRefreshDeviceEvent {
}
