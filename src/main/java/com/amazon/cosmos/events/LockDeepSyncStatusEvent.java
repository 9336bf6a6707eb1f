package com.amazon.cosmos.events;

/**
 * Posted to EventBus when a lock deep sync status change
 */
public class LockDeepSyncStatusEvent {
    private boolean synced;

    /**
     * synced holds the lock's deep sync status at the time of posting.
     */
    public LockDeepSyncStatusEvent(boolean synced) {
        this.synced = synced;
    }

    public boolean isSynced() {
        return synced;
    }
}
