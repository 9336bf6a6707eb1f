/*
 * Builds the GetVideoRecordingStatus request by serializing the input with the supplied Gson under
 * the operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetVideoRecordingStatusInput;
import com.google.gson.Gson;

public class GetVideoRecordingStatusInputMarshaller implements
        Marshaller<GetVideoRecordingStatusInput> {

    private final Gson gson;

    public GetVideoRecordingStatusInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetVideoRecordingStatusInput input) {
        String args = null;
        // A null input becomes a null argument string and is not serialized.
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.GetVideoRecordingStatus",
                args);
    }

    private GetVideoRecordingStatusInputMarshaller() {
        gson = null;
    }
}
