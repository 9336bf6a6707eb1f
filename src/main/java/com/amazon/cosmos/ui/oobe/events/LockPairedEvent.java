/*
 * Pairing-state update that always carries state 60, plus the paired lock's serial number, name
 * and supported-lock data, all set once in the constructor.
 */
package com.amazon.cosmos.ui.oobe.events;

import com.amazon.cosmos.data.SupportedDeviceLock;

/**
 * 当锁定成功配对时，这个事件就会被发布。
 */
public class LockPairedEvent extends LockPairingStateUpdateEvent {
    private final String serialNumber;
    private final String lockName;
    private final SupportedDeviceLock supportedLock;

    public LockPairedEvent(String serialNumber,
            String lockName, SupportedDeviceLock supportedLock) {
        // Passes the fixed value 60 to the parent, so getState returns 60 for every paired event.
        super(60);
        this.serialNumber = serialNumber;
        this.lockName = lockName;
        this.supportedLock = supportedLock;
    }

    public String getLockName() {
        return lockName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
