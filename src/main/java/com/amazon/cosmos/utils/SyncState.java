package com.amazon.cosmos.utils;

/**
 * Where a device sync stands.
 */
public enum SyncState {
    START,
    COMPLETE,
    ERROR,
    STOPPED
}
