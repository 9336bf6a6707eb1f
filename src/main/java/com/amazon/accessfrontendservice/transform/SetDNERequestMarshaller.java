/*
 * Builds the ClientRequest for the SetDNE operation of AccessFrontendService, using the Gson given
 * at construction to turn a SetDNERequest into the JSON body.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetDNERequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetDNERequest
 */
public class SetDNERequestMarshaller implements Marshaller<SetDNERequest> {

    private final Gson gson;

    private SetDNERequestMarshaller() {
        gson = null;
    }

    public SetDNERequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetDNERequest setDNERequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // A null request gives a null body, not the text "null" that Gson would produce.
        if (setDNERequest != null) {
            postData = gson.toJson(setDNERequest);
        }
        // The target operation name is the same for every call.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetDNE", postData);
        return request;
    }
}
