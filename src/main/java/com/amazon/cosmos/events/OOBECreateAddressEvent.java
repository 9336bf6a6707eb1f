package com.amazon.cosmos.events;

/**
 * Event that is triggered to show the create address UI
 */
public class OOBECreateAddressEvent extends GoToEvent {
}
