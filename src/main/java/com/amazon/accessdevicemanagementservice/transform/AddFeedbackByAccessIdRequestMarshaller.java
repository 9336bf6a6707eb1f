/*
 * Serializes an add-feedback request to JSON with the injected Gson and pairs it with the
 * operation's dotted service-and-operation name to form a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.AddFeedbackByAccessIdRequest;
import com.google.gson.Gson;

/**
 * 
 * AddFeedbackByAccessIdRequestMarshaller
 * 
 */
public class AddFeedbackByAccessIdRequestMarshaller implements
        Marshaller<AddFeedbackByAccessIdRequest> {

    private final Gson gson;

    /**
     * Private, so any instance built from outside has a Gson to serialize with.
     */
    private AddFeedbackByAccessIdRequestMarshaller() {
        gson = null;
    }

    public AddFeedbackByAccessIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(AddFeedbackByAccessIdRequest req) {
        String jsonRequest = null;
        // A null request is not rejected; it yields a ClientRequest whose body is null.
        if (req != null) {
            jsonRequest = gson.toJson(req);
        }
        // Service and operation are joined in one string, which the request carries as its target.
        String _url = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.AddFeedbackByAccessId";
        ClientRequest ret = new ClientRequest(_url, jsonRequest);
        return ret;
    }
}
