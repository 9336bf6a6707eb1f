/*
 * Builds the call for the CheckDeviceConnectivity operation. It converts a
 * CheckDeviceConnectivityInput to JSON with the injected Gson and attaches it to a ClientRequest
 * under that name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.CheckDeviceConnectivityInput;
import com.google.gson.Gson;

public class CheckDeviceConnectivityInputMarshaller
    implements Marshaller<CheckDeviceConnectivityInput> {

    private final Gson gson;

    /**
     * Private and null-assigning, so only the Gson constructor yields instances from outside.
     */
    private CheckDeviceConnectivityInputMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link CheckDeviceConnectivityInput}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final CheckDeviceConnectivityInput request) {
        String requestBody = null;

        // Without a request there is nothing to serialize. The ClientRequest is still created,
        // with a null body.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.CheckDeviceConnectivity",
                                 requestBody);
    }

    public CheckDeviceConnectivityInputMarshaller(Gson gson) {
        this.gson = gson;
    }
}
