/*
 * Serializes a GetDeviceRequest to JSON with the injected Gson and wraps it in a ClientRequest for
 * the getDevice operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetDeviceRequest;
import com.google.gson.Gson;

public class GetDeviceRequestMarshaller
        implements Marshaller<GetDeviceRequest> {

    private final Gson gson;

    private GetDeviceRequestMarshaller() {
        gson = null;
    }

    public GetDeviceRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetDeviceRequest clientInput) {
        String serializedClientInput = null;
        // A null request leaves the body null rather than serializing it.
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The target uses the lower-case "getDevice" spelling and is passed verbatim, so it must
        // match exactly.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getDevice", serializedClientInput);
    }



}
