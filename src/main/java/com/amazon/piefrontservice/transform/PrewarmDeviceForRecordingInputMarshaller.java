/*
 * Builds the PrewarmDeviceForRecording request by serializing a PrewarmDeviceForRecordingInput to
 * JSON with the supplied Gson and tagging it with the fully qualified operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.PrewarmDeviceForRecordingInput;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class PrewarmDeviceForRecordingInputMarshaller implements Marshaller<PrewarmDeviceForRecordingInput> {

    private final Gson gson;

    /**
     * Private and not called here; it leaves gson null, so construction from outside needs a Gson.
     */
    private PrewarmDeviceForRecordingInputMarshaller() {
        gson = null;
    }

    public PrewarmDeviceForRecordingInputMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input yields a request with a null body instead of an exception, still aimed at
     * PrewarmDeviceForRecording.
     */
    @Override
    public ClientRequest marshal(PrewarmDeviceForRecordingInput input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.PrewarmDeviceForRecording", requestString);
    }
}
