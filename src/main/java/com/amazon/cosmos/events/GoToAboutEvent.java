/*
 * A GoToEvent subtype with no fields, so its class alone directs receivers.
 */
package com.amazon.cosmos.events;

public class GoToAboutEvent extends GoToEvent {
}
