/*
 * Turns a GetDownloadPresignedURLRequest into a ClientRequest. The injected Gson serializes the
 * request to JSON, and that JSON is paired with the fully qualified GetDownloadPresignedURL
 * operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDownloadPresignedURLRequest;
import com.google.gson.Gson;

public class GetDownloadPresignedURLRequestMarshaller
implements Marshaller<GetDownloadPresignedURLRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetDownloadPresignedURLRequest getDownloadPresignedURLRequest) {
        String jsonString = null;
        // A null request is not serialized, but a ClientRequest is still returned, with a null
        // body.
        if (getDownloadPresignedURLRequest != null) {
            jsonString = this.gson.toJson(getDownloadPresignedURLRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDownloadPresignedURL", jsonString);
    }

    private GetDownloadPresignedURLRequestMarshaller() {
        this.gson = null;
    }

    /**
     * This is the only constructor reachable from outside. The Gson given here controls how
     * request fields are written as JSON.
     */
    public GetDownloadPresignedURLRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
