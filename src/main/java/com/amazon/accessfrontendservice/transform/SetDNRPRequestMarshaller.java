/*
 * Converts a SetDNRPRequest to a JSON body with the injected Gson and wraps it in a ClientRequest
 * for the SetDNRP operation of AccessFrontendService.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetDNRPRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetDNRPRequest
 */
public class SetDNRPRequestMarshaller implements Marshaller<SetDNRPRequest> {

    private final Gson gson;

    private SetDNRPRequestMarshaller() {
        gson = null;
    }

    public SetDNRPRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetDNRPRequest setDNRPRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // Null input skips Gson, leaving the body null instead of the string "null".
        if (setDNRPRequest != null) {
            postData = gson.toJson(setDNRPRequest);
        }
        // Every call builds a new ClientRequest under the same operation name.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetDNRP", postData);
        return request;
    }
}
