/*
 * Produces the ClientRequest for GetAPCoordinateInfo by serializing a GetAPCoordinateInfoRequest
 * with the Gson handed to the public constructor.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAPCoordinateInfoRequest;
import com.google.gson.Gson;

public class GetAPCoordinateInfoRequestMarshaller implements Marshaller<GetAPCoordinateInfoRequest> {
    private final Gson gson;

    public ClientRequest marshal(GetAPCoordinateInfoRequest object) {
        // Null input produces no JSON, but the operation name is still set and the body is null.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetAPCoordinateInfo", requestBody);
    }

    /**
     * Private, so outside code must pass a Gson.
     */
    private GetAPCoordinateInfoRequestMarshaller() {
        gson = null;
    }
    
    public GetAPCoordinateInfoRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
