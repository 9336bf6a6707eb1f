/*
 * A field-less GoToEvent subtype; its class is the whole message to receivers.
 */
package com.amazon.cosmos.events;

public class GoToCameraDetailsEvent extends GoToEvent {
}
