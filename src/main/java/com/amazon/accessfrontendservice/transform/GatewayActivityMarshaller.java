/*
 * Serializes a ClientInput with the injected Gson and addresses it to the Gateway operation, so it
 * accepts any ClientInput subtype rather than one request class.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.google.gson.Gson;

public class GatewayActivityMarshaller implements Marshaller<ClientInput> {
    private final Gson gson;

    public ClientRequest marshal(ClientInput object) {
        // Null input leaves the body null.
        String requestBody = null;
        if (object != null) {
            requestBody = gson.toJson(object);
        }
        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.Gateway", requestBody);
    }

    private GatewayActivityMarshaller() {
        gson = null;
    }
    
    public GatewayActivityMarshaller(Gson gson) {
        this.gson = gson;
    }
}
