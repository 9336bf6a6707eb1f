/*
 * Serializes a GetSchedulingOverviewInput to JSON with the injected Gson and wraps it in a
 * ClientRequest for the GetSchedulingOverview operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetSchedulingOverviewInput;
import com.google.gson.Gson;

public class GetSchedulingOverviewInputMarshaller
        implements Marshaller<GetSchedulingOverviewInput> {

    private final Gson gson;

    private GetSchedulingOverviewInputMarshaller() {
        gson = null;
    }

    public GetSchedulingOverviewInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetSchedulingOverviewInput clientInput) {
        String serializedClientInput = null;
        // A null input is not serialized, so the request body is null rather than the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The "GetSchedulingOverview" target is passed verbatim and must keep this exact case.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.GetSchedulingOverview", serializedClientInput);
    }



}
