/*
 * Builds the outgoing call for GetDNE. The injected Gson serializes the request to JSON, and that
 * JSON is paired with the service's fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetDNERequest;
import com.google.gson.Gson;

/**
 * Marshall an GetDNERequest to a ClientRequest
 */
public class GetDNERequestMarshaller implements Marshaller<GetDNERequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; null is assigned only because the field is final.
     */
    private GetDNERequestMarshaller() {
        gson = null;
    }

    public GetDNERequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetDNERequest getDNERequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getDNERequest) {
            application_json = gson.toJson(getDNERequest);
        }

        // The operation name is the service's qualified name, a dot, then GetDNE.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetDNE",
                application_json
        );

        return request;
    }

}
