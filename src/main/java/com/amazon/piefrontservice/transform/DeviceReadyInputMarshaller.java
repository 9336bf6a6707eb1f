/*
 * Builds the call for the deviceReady operation. It serializes a DeviceReadyInput with the
 * injected Gson and wraps the JSON with that operation name in a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.DeviceReadyInput;
import com.google.gson.Gson;

public class DeviceReadyInputMarshaller
    implements Marshaller<DeviceReadyInput> {

    private final Gson gson;

    /**
     * Private, so instances must come from the public Gson constructor.
     */
    private DeviceReadyInputMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link DeviceReadyInput}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final DeviceReadyInput request) {
        String requestBody = null;

        // A null input yields a ClientRequest with a null body, since serialization happens only
        // inside this check.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.deviceReady",
                                 requestBody);
    }

    public DeviceReadyInputMarshaller(Gson gson) {
        this.gson = gson;
    }
}
