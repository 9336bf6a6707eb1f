package com.amazon.cosmos.events;

/**
 * Event that is triggered to indicate that the user does not yet have an
 * eligible address
 */
public class OOBENeedEligibleAddressEvent<T> {
}
