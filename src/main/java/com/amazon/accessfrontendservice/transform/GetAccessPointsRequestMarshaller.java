/*
 * Serializes a GetAccessPointsRequest to JSON with the Gson set in the public constructor and
 * returns it in a ClientRequest for the GetAccessPoints operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetAccessPointsRequest;
import com.google.gson.Gson;

public class GetAccessPointsRequestMarshaller implements Marshaller<GetAccessPointsRequest> {
    private final Gson gson;

    public ClientRequest marshal(GetAccessPointsRequest object) {
        // A null request skips Gson and gives a ClientRequest with a null body.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetAccessPoints", requestBody);
    }

    private GetAccessPointsRequestMarshaller() {
        gson = null;
    }
    
    public GetAccessPointsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
