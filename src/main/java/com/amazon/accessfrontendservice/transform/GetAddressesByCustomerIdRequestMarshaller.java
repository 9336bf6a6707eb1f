/*
 * Builds the outgoing call for GetAddressesByCustomerId. The injected Gson serializes the request
 * to JSON, and that JSON is paired with the service's fully qualified operation name in a
 * ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAddressesByCustomerIdRequest;
import com.google.gson.Gson;

/**
 * Marshall an GetAddressesByCustomerIdRequest to a ClientRequest
 */
public class GetAddressesByCustomerIdRequestMarshaller implements Marshaller<GetAddressesByCustomerIdRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; the null assignment exists only because the field is
     * final.
     */
    private GetAddressesByCustomerIdRequestMarshaller() {
        gson = null;
    }

    public GetAddressesByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetAddressesByCustomerIdRequest getAddressesByCustomerIdRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getAddressesByCustomerIdRequest) {
            application_json = gson.toJson(getAddressesByCustomerIdRequest);
        }

        // The operation name is the service's qualified name, a dot, then
        // GetAddressesByCustomerId.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetAddressesByCustomerId",
                application_json
        );

        return request;
    }

}
