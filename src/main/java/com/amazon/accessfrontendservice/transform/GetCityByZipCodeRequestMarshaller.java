/*
 * Builds the outgoing call for GetCityByZipCode. The injected Gson serializes the request to JSON,
 * and that JSON is paired with the service's fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetCityByZipCodeRequest;
import com.google.gson.Gson;

/**
 * Marshall an GetCityByZipCodeRequest to a ClientRequest
 */
public class GetCityByZipCodeRequestMarshaller implements Marshaller<GetCityByZipCodeRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; null is assigned only because the field is final.
     */
    private GetCityByZipCodeRequestMarshaller() {
        gson = null;
    }

    public GetCityByZipCodeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetCityByZipCodeRequest getCityByZipCodeRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getCityByZipCodeRequest) {
            application_json = gson.toJson(getCityByZipCodeRequest);
        }

        // The operation name is the service's qualified name, a dot, then GetCityByZipCode.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetCityByZipCode",
                application_json
        );

        return request;
    }

}
