/*
 * Empty marker event; its arrival alone signals provisioning stopped.
 */
package com.amazon.cosmos.events.whisperjoin;

public class StopProvisioningCompleteEvent {
}
