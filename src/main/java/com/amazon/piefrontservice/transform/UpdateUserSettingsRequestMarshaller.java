/*
 * Builds the outgoing call for the update-user-settings operation. The request object is
 * serialized to JSON with the injected Gson and paired with a fixed operation path in a
 * ClientRequest for the Coral client to send.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateUserSettingsRequest;
import com.google.gson.Gson;

public class UpdateUserSettingsRequestMarshaller implements Marshaller<UpdateUserSettingsRequest> {

    private final Gson gson;

    /**
     * Private, so code outside the class can only create instances through the constructor that
     * takes a Gson.
     */
    private UpdateUserSettingsRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(UpdateUserSettingsRequest request) {
        ClientRequest clientRequest = null;

        String path = "com.amazon.piefrontservice.PieFrontService.updateUserSettings";

        String jsonObject = null;

        // A null request is not rejected: the ClientRequest still carries the operation path, but
        // its body is null.
        if (request != null) {
            jsonObject = this.gson.toJson(request);
        }

        clientRequest = new ClientRequest(path, jsonObject);

        return clientRequest;
    }

    public UpdateUserSettingsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
