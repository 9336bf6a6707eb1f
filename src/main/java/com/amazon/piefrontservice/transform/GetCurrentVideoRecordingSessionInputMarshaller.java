/*
 * Serializes a GetCurrentVideoRecordingSessionInput to JSON with the injected Gson and wraps it in
 * a ClientRequest addressed to the GetCurrentVideoRecordingSession operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetCurrentVideoRecordingSessionInput;
import com.google.gson.Gson;

public class GetCurrentVideoRecordingSessionInputMarshaller
        implements Marshaller<GetCurrentVideoRecordingSessionInput> {

    private final Gson gson;

    private GetCurrentVideoRecordingSessionInputMarshaller() {
        gson = null;
    }

    public GetCurrentVideoRecordingSessionInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetCurrentVideoRecordingSessionInput clientInput) {
        String serializedClientInput = null;
        // A null input produces a request with a null body, instead of Gson's literal "null" text.
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The operation target is passed verbatim, so its spelling and capitalization must be kept
        // exactly.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.GetCurrentVideoRecordingSession", serializedClientInput);
    }



}
