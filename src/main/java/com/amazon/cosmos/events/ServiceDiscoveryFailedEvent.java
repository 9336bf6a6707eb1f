/*
 * Marker event without data; only its type tells receivers anything.
 */
package com.amazon.cosmos.events;

public class ServiceDiscoveryFailedEvent {
}
