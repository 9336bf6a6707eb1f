/*
 * Builds the call for the deregisterDevice operation. It uses the Gson instance given at
 * construction to turn a DeregisterDeviceRequest into the ClientRequest body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.DeregisterDeviceRequest;
import com.google.gson.Gson;

public class DeregisterDeviceRequestMarshaller
    implements Marshaller<DeregisterDeviceRequest> {

    /**
     * One Gson per instance, fixed at construction and used on every marshal call.
     */
    private final Gson gson;

    private DeregisterDeviceRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link DeregisterDeviceRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final DeregisterDeviceRequest request) {
        String requestBody = null;

        // Only a non-null request is serialized. Otherwise the ClientRequest is created with a
        // null body.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.deregisterDevice",
                                 requestBody);
    }

    public DeregisterDeviceRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
