package com.amazon.cosmos.events.notifications;

/**
 * A lock finished pairing with its bridge, delivered as a silent push; errorCode is empty on
 * success.
 */
public class LockPairedNotificationEvent {

    private final String accessPointId;
    private final String lockDeviceId;
    private final String errorCode;

    public LockPairedNotificationEvent(final String accessPointId, final String lockDeviceId, final String errorCode) {
        this.accessPointId = accessPointId;
        this.lockDeviceId = lockDeviceId;
        this.errorCode = errorCode;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getLockDeviceId() {
        return lockDeviceId;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
