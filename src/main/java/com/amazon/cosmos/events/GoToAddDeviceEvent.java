/*
 * A GoToEvent subtype without data; receivers react to its type alone.
 */
package com.amazon.cosmos.events;

public class GoToAddDeviceEvent extends GoToEvent {
}
