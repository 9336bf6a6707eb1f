/*
 * Carries a lock's answer to a PIN change as strings fixed at construction and read back through
 * getters; only the success flag is converted, into a boolean.
 */
package com.amazon.cosmos.events.notifications;

/**
 * A lock's answer to a PIN change, delivered as a silent push. deviceId is the user profile whose
 * PIN changed.
 */
public class LockPinChangeNotificationEvent {

    private final String changeType;
    private final String pinType;
    private final String success;
    private final String errorCode;
    private final String errorText;
    private final String accessPointId;
    private final String deviceId;

    public LockPinChangeNotificationEvent(final String changeType, final String pinType, final String success,
                                          final String errorCode, final String errorText,
                                          final String accessPointId, final String deviceId) {
        this.changeType = changeType;
        this.pinType = pinType;
        this.success = success;
        this.errorCode = errorCode;
        this.errorText = errorText;
        this.accessPointId = accessPointId;
        this.deviceId = deviceId;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getPinType() {
        return pinType;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; null, empty or any other
     * text such as "1" or "yes" gives false, so a missing flag reads as a failure.
     */
    public boolean isSuccess() {
        return Boolean.parseBoolean(success);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
