/*
 * Immutable event carrying the id and serial number of a lock once pairing has completed; both are
 * set once in the constructor and only read back through getters.
 */
package com.amazon.cosmos.ui.oobe.events;

public class LockPairingCompleteEvent {
    private final String lockId;
    private final String serialNumber;

    public LockPairingCompleteEvent(String lockId, String serialNumber) {
        this.lockId = lockId;
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getLockId() {
        return lockId;
    }
}
