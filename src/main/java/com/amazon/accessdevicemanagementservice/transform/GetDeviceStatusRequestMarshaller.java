/*
 * Builds the ClientRequest for the device-status operation. The request is serialized with the
 * Gson given to the public constructor and sent under a fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusRequest;
import com.google.gson.Gson;

public class GetDeviceStatusRequestMarshaller implements Marshaller<GetDeviceStatusRequest> {
    private final Gson gson;

    /**
     * Private, so callers must pass in the Gson that marshal uses.
     */
    private GetDeviceStatusRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDeviceStatusRequest request) {
        String content = null;
        // A null request skips serialization, and the content stays null.
        if (request != null) {
            content = gson.toJson(request);
        }
        // The identical operation name is used for every call.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDeviceStatus";

        return new ClientRequest(operationName, content);
    }

    public GetDeviceStatusRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
