/*
 * Serializes a PerformActionOnDeviceRequest with the injected Gson and wraps it in a ClientRequest
 * naming the PerformActionOnDevice operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.PerformActionOnDeviceRequest;
import com.google.gson.Gson;

public class PerformActionOnDeviceRequestMarshaller implements Marshaller<PerformActionOnDeviceRequest> {

    private final Gson gson;

    private PerformActionOnDeviceRequestMarshaller() {
        this.gson = null;
    }

    public PerformActionOnDeviceRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final PerformActionOnDeviceRequest obj) {
        String payload = null;
        // For a null request the payload stays null and no JSON is produced.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.PerformActionOnDevice", payload);
    }

}
