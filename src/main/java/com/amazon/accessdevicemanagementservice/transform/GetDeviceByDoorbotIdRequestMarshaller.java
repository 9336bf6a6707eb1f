/*
 * Creates the ClientRequest for the GetDeviceByDoorbotId operation. It serializes the request with
 * the Gson given to the public constructor and attaches a fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDeviceByDoorbotIdRequest;
import com.google.gson.Gson;

public class GetDeviceByDoorbotIdRequestMarshaller implements Marshaller<GetDeviceByDoorbotIdRequest> {
    private final Gson gson;

    /**
     * Private, so callers must use the constructor that supplies a Gson.
     */
    private GetDeviceByDoorbotIdRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDeviceByDoorbotIdRequest request) {
        String content = null;
        // Serialization is skipped for a null request, leaving the request content null.
        if (request != null) {
            content = gson.toJson(request);
        }
        // The same constant name is sent with every request.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDeviceByDoorbotId";

        return new ClientRequest(operationName, content);
    }

    public GetDeviceByDoorbotIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
