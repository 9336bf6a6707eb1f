package com.amazon.cosmos.events;

/**
 * Event raised for vehicle sign-up in OOBE
 */
public class OOBEVehicleSignUpEvent {
}
