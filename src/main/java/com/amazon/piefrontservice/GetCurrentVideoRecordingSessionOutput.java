/*
 * Holds the answer to a current-recording-session query: a request token and a recording status,
 * both strings. The bean is filled field by field through setters, and an output where neither was
 * set has both values null. equals looks only at these two fields, and hashCode mixes the same two
 * fields into the class seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCurrentVideoRecordingSessionOutput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetCurrentVideoRecordingSessionOutput");

    private String recordingRequestToken;

    /**
     * Kept as a plain string, so no value is rejected or normalised when the status is set.
     */
    private String videoRecordingStatus;

    /**
     * Default Constructor.
     */
    public GetCurrentVideoRecordingSessionOutput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetCurrentVideoRecordingSessionOutput)) {
            return false;
        }
        GetCurrentVideoRecordingSessionOutput ret =
            (GetCurrentVideoRecordingSessionOutput)that;

        return Helper.equals(recordingRequestToken, ret.recordingRequestToken)
            && Helper.equals(videoRecordingStatus, ret.videoRecordingStatus);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                recordingRequestToken,
                videoRecordingStatus);
    }

    //Getters --------------------------------------------------------

            
    public String getRecordingRequestToken() {
        return recordingRequestToken;
    }
    
    public String getVideoRecordingStatus() {
        return videoRecordingStatus;
    }
    
    //Setters --------------------------------------------------------

            
    public void setRecordingRequestToken(final String recordingRequestToken) {
        // The token is stored exactly as given, including null, which clears any earlier value.
        this.recordingRequestToken = recordingRequestToken;
    }
            
    public void setVideoRecordingStatus(final String videoRecordingStatus) {
        this.videoRecordingStatus = videoRecordingStatus;
    }
}
