/*
 * Serializes an add-device request to JSON with the injected Gson and wraps it in a ClientRequest
 * with the fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.AddDeviceRequest;
import com.google.gson.Gson;

public class AddDeviceRequestMarshaller implements Marshaller<AddDeviceRequest> {

    private final Gson gson;

    /**
     * Private, so callers must pass a Gson.
     */
    private AddDeviceRequestMarshaller() {
        this.gson = null;
    }

    public AddDeviceRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final AddDeviceRequest request) {
        // A null request gives null content, not the "null" text from Gson.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.AddDevice",
                content);
    }
}
