/*
 * Builds the ClientRequest for the SetUserSettings operation of AccessFrontendService, with the
 * body produced by serializing a SetUserSettingsRequest through the injected Gson.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetUserSettingsRequest;
import com.google.gson.Gson;

/**
 * Marshaller implementation for SetUserSettingsRequest
 */
public class SetUserSettingsRequestMarshaller implements Marshaller<SetUserSettingsRequest> {

    private final Gson gson;

    private SetUserSettingsRequestMarshaller() {
        gson = null;
    }

    public SetUserSettingsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(SetUserSettingsRequest setUserSettingsRequest) {
        // Our POST data
        String postData;
        // Create POST data
        postData = null;
        // Null input keeps the body null instead of letting Gson emit the text "null".
        if (setUserSettingsRequest != null) {
            postData = gson.toJson(setUserSettingsRequest);
        }
        // Each call returns a new ClientRequest under the same operation name.
        ClientRequest request = new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetUserSettings", postData);
        return request;
    }
}
