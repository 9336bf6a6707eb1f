/*
 * Serializes a GetSchedulesInput to JSON with the injected Gson and wraps it in a ClientRequest
 * for the GetSchedules operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetSchedulesInput;
import com.google.gson.Gson;

public class GetSchedulesInputMarshaller
        implements Marshaller<GetSchedulesInput> {

    private final Gson gson;

    private GetSchedulesInputMarshaller() {
        gson = null;
    }

    public GetSchedulesInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetSchedulesInput clientInput) {
        String serializedClientInput = null;
        // For a null input the body stays null, with no serialized "null" text.
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The "GetSchedules" target is passed verbatim, so its capitalization and spelling must be
        // exact.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.GetSchedules", serializedClientInput);
    }



}
