/*
 * Builds the outgoing add-device-to-access-point call: Gson writes the request as JSON, and the
 * fixed operation name is attached in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointRequest;
import com.google.gson.Gson;

public class AddDeviceToAccessPointRequestMarshaller implements Marshaller<AddDeviceToAccessPointRequest> {

    private final Gson gson;

    /**
     * Private, so no marshaller is built without a Gson.
     */
    private AddDeviceToAccessPointRequestMarshaller() {
        this.gson = null;
    }

    public AddDeviceToAccessPointRequestMarshaller(
            final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(
            final AddDeviceToAccessPointRequest request) {
        // Null requests produce null content rather than the JSON literal "null" that Gson would
        // write.
        final String content = (null != request) ? gson.toJson(request) : null;
        return new ClientRequest(
                "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.AddDeviceToAccessPoint",
                content);
    }
}
