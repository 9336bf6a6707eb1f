/*
 * A GoToEvent subtype with no data; its class is all receivers need.
 */
package com.amazon.cosmos.events;

public class GoToRemoveGarageEvent extends GoToEvent {
}
