/*
 * Mutable result holder for a diagnostics fetch: it is built empty, then filled through setters
 * with the DeviceDetails or an Exception, and each getter returns null until its setter has run.
 */
package com.amazon.cosmos.events.whisperjoin;

import com.amazon.whisperjoin.provisioning.identity.DeviceDetails;

public class DiagnosticsDetailsFetchCompleteEvent {
    private DeviceDetails deviceDetails;

    private Exception exception;

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public Exception getException() {
        return exception;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
