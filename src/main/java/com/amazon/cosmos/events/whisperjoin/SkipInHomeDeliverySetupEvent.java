/*
 * Empty marker event; its arrival alone signals the skip request.
 */
package com.amazon.cosmos.events.whisperjoin;

public class SkipInHomeDeliverySetupEvent {
}
