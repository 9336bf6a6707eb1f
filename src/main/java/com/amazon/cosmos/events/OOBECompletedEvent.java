package com.amazon.cosmos.events;

/**
 * Event that is triggered to indicate that the we have completed OOBE
 */
public class OOBECompletedEvent {
}
