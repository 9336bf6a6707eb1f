/*
 * Builds the ClientRequest for the default-device-by-address operation. The request is written to
 * JSON with the injected Gson and paired with a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDefaultDeviceByAddressIdRequest;
import com.google.gson.Gson;

public class GetDefaultDeviceByAddressIdRequestMarshaller implements Marshaller<GetDefaultDeviceByAddressIdRequest> {
    private final Gson gson;

    /**
     * Private, so instances come from the public constructor, which supplies the Gson that marshal
     * uses.
     */
    private GetDefaultDeviceByAddressIdRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDefaultDeviceByAddressIdRequest request) {
        String content = null;
        // For a null request no serialization happens, and the content stays null.
        if (request != null) {
            content = gson.toJson(request);
        }
        // The same name is sent on every call, whatever the request contents.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDefaultDeviceByAddressId";

        return new ClientRequest(operationName, content);
    }

    public GetDefaultDeviceByAddressIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
