/*
 * A field-less GoToEvent subtype whose type alone tells receivers what to do.
 */
package com.amazon.cosmos.events;

public class GoToRemoveCameraEvent extends GoToEvent {
}
