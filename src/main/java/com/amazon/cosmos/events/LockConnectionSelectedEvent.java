package com.amazon.cosmos.events;

/**
 * Posted to EventBus when a lock connection is selected
 */
public class LockConnectionSelectedEvent extends GoToEvent {
    public final String connectionId;

    public LockConnectionSelectedEvent(String connectionId) {
        this.connectionId = connectionId;
    }
}
