// Stand-in for the feedback (trials) app's intent library, com.amazon.delta.trials.intentlib
// DeviceItem: one device that a feedback form is about, sent to that app in the Intent.
package com.amazon.delta.trials.intentlib;

import java.io.Serializable;

public class DeviceItem implements Serializable {
    private String deviceName;
    private String deviceSerialNumber;
    private String encryptedDeviceType;
    private String deviceType;
    private String programName;
    private String buildVersion;
    private String logUploadTag;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setEncryptedDeviceType(String encryptedDeviceType) {
        this.encryptedDeviceType = encryptedDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setLogUploadTag(String logUploadTag) {
        this.logUploadTag = logUploadTag;
    }
}
