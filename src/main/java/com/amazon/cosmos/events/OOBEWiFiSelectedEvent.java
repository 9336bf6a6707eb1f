package com.amazon.cosmos.events;

/**
 * Posted to EventBus when a Wi-Fi selection is completed
 */
public class OOBEWiFiSelectedEvent {
}
