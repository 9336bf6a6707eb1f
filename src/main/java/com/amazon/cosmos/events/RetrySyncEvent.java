/*
 * Marker event holding no data; receivers react to its type only.
 */
package com.amazon.cosmos.events;

public class RetrySyncEvent {
}
