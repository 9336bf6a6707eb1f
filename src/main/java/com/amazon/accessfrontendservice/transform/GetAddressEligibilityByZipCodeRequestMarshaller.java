/*
 * Builds the outgoing call for GetAddressEligibilityByZipCode. The injected Gson serializes the
 * request to JSON, and that JSON is paired with the service's fully qualified operation name in a
 * ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAddressEligibilityByZipCodeRequest;
import com.google.gson.Gson;

/**
 * Marshall an GetAddressEligibilityByZipCodeRequest to a ClientRequest
 */
public class GetAddressEligibilityByZipCodeRequestMarshaller implements Marshaller<GetAddressEligibilityByZipCodeRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; the null assignment exists only because the field is
     * final.
     */
    private GetAddressEligibilityByZipCodeRequestMarshaller() {
        gson = null;
    }

    public GetAddressEligibilityByZipCodeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetAddressEligibilityByZipCodeRequest getAddressEligibilityByZipCodeRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getAddressEligibilityByZipCodeRequest) {
            application_json = gson.toJson(getAddressEligibilityByZipCodeRequest);
        }

        // The operation name is the service's qualified name, a dot, then
        // GetAddressEligibilityByZipCode.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetAddressEligibilityByZipCode",
                application_json
        );

        return request;
    }

}
