/*
 * Marshals a DeviceActionSimulatorRequest into JSON with the supplied Gson and tags it with the
 * DeviceActionSimulator operation name inside a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.DeviceActionSimulatorRequest;
import com.google.gson.Gson;

public class DeviceActionSimulatorRequestMarshaller implements Marshaller<DeviceActionSimulatorRequest> {
    private final Gson gson;

    public ClientRequest marshal(DeviceActionSimulatorRequest object) {
        // With a null request the body stays null, yet a ClientRequest for the same operation is
        // still returned.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.DeviceActionSimulator", requestBody);
    }

    private DeviceActionSimulatorRequestMarshaller() {
        gson = null;
    }
    
    public DeviceActionSimulatorRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
