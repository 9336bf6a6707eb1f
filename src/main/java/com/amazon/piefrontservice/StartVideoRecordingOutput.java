/*
 * Carries the single token returned when a recording starts; equals and hashCode depend only on
 * that token, so two outputs with the same token compare equal.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class StartVideoRecordingOutput implements ClientOutput, ClientInput {
    /**
     * Seeds hashCode with the class name's hash, so the class name is mixed into the hash along
     * with the token.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.StartVideoRecordingOutput");
    private String recordingRequestToken;

    public boolean equals(Object o) {
        if (!(o instanceof StartVideoRecordingOutput)) {
            return false;
        }
        StartVideoRecordingOutput startVideoRecordingOutput = (StartVideoRecordingOutput) o;
        return Helper.equals(this.recordingRequestToken, startVideoRecordingOutput.recordingRequestToken);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.recordingRequestToken);
    }

    public String getRecordingRequestToken() {
        return this.recordingRequestToken;
    }

    public void setRecordingRequestToken(String recordingRequestToken) {
        this.recordingRequestToken = recordingRequestToken;
    }
}
