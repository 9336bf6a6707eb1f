/*
 * Builds the ClientRequest for the VC_SetEndpointSettings call by serialising the input object to
 * JSON with the injected Gson and pairing it with the operation's target name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VC_SetEndpointSettingsInput;
import com.google.gson.Gson;

public class VC_SetEndpointSettingsInputMarshaller implements
        Marshaller<VC_SetEndpointSettingsInput> {
    private final Gson gson;

    private VC_SetEndpointSettingsInputMarshaller() {
        gson = null;
    }

    /**
     * * Method to marshall request object. This will convert a native request
     * object VC_SetEndpointSettings into {@link ClientRequest}
     *
     * @return {@link ClientRequest} containing request body
     */
    public ClientRequest marshal(VC_SetEndpointSettingsInput request) {
        String serializedData = null;
        // A null request skips serialisation, leaving the body null while the request is still
        // created.
        if (request != null) {
            serializedData = gson.toJson(request);
        }
        // The first argument names PieFrontService and its VC_SetEndpointSettings operation; the
        // second carries the JSON body.
        ClientRequest clientRequest = new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.VC_SetEndpointSettings",
                serializedData);
        return clientRequest;
    }

    public VC_SetEndpointSettingsInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
