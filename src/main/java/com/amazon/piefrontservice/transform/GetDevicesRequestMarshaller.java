/*
 * Serializes a GetDevicesRequest to JSON with the injected Gson and wraps it in a ClientRequest
 * for the getDevices operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetDevicesRequest;
import com.google.gson.Gson;

public class GetDevicesRequestMarshaller
        implements Marshaller<GetDevicesRequest> {

    private final Gson gson;

    private GetDevicesRequestMarshaller() {
        gson = null;
    }

    public GetDevicesRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetDevicesRequest clientInput) {
        String serializedClientInput = null;
        // A null request is sent with a null body rather than the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The lower-case "getDevices" target is passed through unchanged, so its exact spelling
        // matters.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getDevices", serializedClientInput);
    }



}
