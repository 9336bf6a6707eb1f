/*
 * Builds the StartVideoRecording request by serializing a StartVideoRecordingInput to JSON with
 * the supplied Gson and pairing it with the fully qualified operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.StartVideoRecordingInput;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class StartVideoRecordingInputMarshaller implements Marshaller<StartVideoRecordingInput> {

    private final Gson gson;

    /**
     * Private and not called here, so a Gson must be passed to the public constructor.
     */
    private StartVideoRecordingInputMarshaller() {
        gson = null;
    }

    public StartVideoRecordingInputMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input produces a request with a null body instead of throwing, still addressed to
     * StartVideoRecording.
     */
    @Override
    public ClientRequest marshal(StartVideoRecordingInput input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.StartVideoRecording", requestString);
    }
}
