/*
 * Serializes a GetMobileAppInstanceRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the getMobileAppInstance operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetMobileAppInstanceRequest;
import com.google.gson.Gson;

public class GetMobileAppInstanceRequestMarshaller
        implements Marshaller<GetMobileAppInstanceRequest> {

    private final Gson gson;

    private GetMobileAppInstanceRequestMarshaller() {
        gson = null;
    }

    public GetMobileAppInstanceRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetMobileAppInstanceRequest clientInput) {
        String serializedClientInput = null;
        // Skipping Gson for a null request leaves the body null rather than the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The target "getMobileAppInstance" is passed unchanged, so its case and spelling must
        // match exactly.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getMobileAppInstance", serializedClientInput);
    }



}
