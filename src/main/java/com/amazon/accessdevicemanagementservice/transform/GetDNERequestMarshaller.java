/*
 * Builds the request for the GetDNE operation, pairing a fixed operation name with the request
 * serialized to JSON by the Gson passed to the public constructor.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDNERequest;
import com.google.gson.Gson;

public class GetDNERequestMarshaller implements Marshaller<GetDNERequest>{
    private final Gson gson;

    private GetDNERequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDNERequest request) {
        String content = null;
        // A null request is never handed to Gson; the ClientRequest is then built with null
        // content.
        if (request != null) {
            content = gson.toJson(request);
        }
        // Every request from this marshaller carries the same operation name, whatever the request
        // holds.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDNE";

        return new ClientRequest(operationName, content);
    }

    public GetDNERequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
