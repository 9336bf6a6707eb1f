/*
 * Event carrying a sync state and an optional message. The one-argument constructor leaves the
 * message null, so getMessage callers must handle null.
 */
package com.amazon.cosmos.events;

import com.amazon.cosmos.utils.SyncState;

public class PieDeviceSyncEvent {
    private final SyncState state;
    private final String message;

    public PieDeviceSyncEvent(SyncState state) {
        this.state = state;
        this.message = null;
    }

    public PieDeviceSyncEvent(SyncState state, String message) {
        this.state = state;
        this.message = message;
    }

    public String getMessage() { return message; }

    public SyncState getState() {
        return state;
    }
}
