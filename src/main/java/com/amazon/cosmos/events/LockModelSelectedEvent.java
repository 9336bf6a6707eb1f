package com.amazon.cosmos.events;

import com.amazon.cosmos.data.SupportedDeviceLock;

/**
 * Posted to EventBus when a lock model is selected
 */
public class LockModelSelectedEvent extends GoToEvent {
    public final SupportedDeviceLock lockModel;

    /**
     * The chosen lock model is exposed through a public final field.
     */
    public LockModelSelectedEvent(SupportedDeviceLock lockModel) {
        this.lockModel = lockModel;
    }
}
