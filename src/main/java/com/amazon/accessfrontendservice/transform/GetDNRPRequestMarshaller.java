/*
 * Builds the outgoing call for GetDNRP. The injected Gson serializes the request to JSON, and that
 * JSON is paired with the service's fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetDNRPRequest;
import com.google.gson.Gson;

/**
 * Marshall an GetDNRPRequest to a ClientRequest
 */
public class GetDNRPRequestMarshaller implements Marshaller<GetDNRPRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; null is assigned only because the field is final.
     */
    private GetDNRPRequestMarshaller() {
        gson = null;
    }

    public GetDNRPRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetDNRPRequest getDNRPRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getDNRPRequest) {
            application_json = gson.toJson(getDNRPRequest);
        }

        // The operation name is the service's qualified name, a dot, then GetDNRP.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetDNRP",
                application_json
        );

        return request;
    }

}
