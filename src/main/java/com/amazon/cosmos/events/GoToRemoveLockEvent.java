/*
 * A GoToEvent subtype without fields, identified by receivers through its type alone.
 */
package com.amazon.cosmos.events;

public class GoToRemoveLockEvent extends GoToEvent {
}
