/*
 * Request bean for stopping a recording, naming the device by deviceType and dsn and the recording
 * by a token. Values are set one by one through setters with no checks. equals and hashCode both
 * cover deviceType, dsn and recordingRequestToken in that order.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class StopVideoRecordingInput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.StopVideoRecordingInput");
    private String deviceType;
    private String dsn;
    /**
     * Same type and name as StartVideoRecordingOutput's recordingRequestToken; the setter accepts
     * any value, including null.
     */
    private String recordingRequestToken;

    public boolean equals(Object o) {
        if (!(o instanceof StopVideoRecordingInput)) {
            return false;
        }
        StopVideoRecordingInput stopVideoRecordingInput = (StopVideoRecordingInput) o;
        // Short-circuits on the first field that differs, so later fields are not compared once
        // one mismatch is found.
        return Helper.equals(this.deviceType, stopVideoRecordingInput.deviceType) && Helper.equals(this.dsn, stopVideoRecordingInput.dsn) && Helper.equals(this.recordingRequestToken, stopVideoRecordingInput.recordingRequestToken);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.deviceType, this.dsn, this.recordingRequestToken);
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDsn() {
        return this.dsn;
    }

    public String getRecordingRequestToken() {
        return this.recordingRequestToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setRecordingRequestToken(String recordingRequestToken) {
        this.recordingRequestToken = recordingRequestToken;
    }
}
