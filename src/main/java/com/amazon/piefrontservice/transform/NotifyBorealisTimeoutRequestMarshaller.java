/*
 * Serializes a NotifyBorealisTimeoutRequest with the Gson given at construction into a
 * ClientRequest for the PieFrontService NotifyBorealisTimeout operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.NotifyBorealisTimeoutRequest;
import com.google.gson.Gson;

public class NotifyBorealisTimeoutRequestMarshaller implements Marshaller<NotifyBorealisTimeoutRequest> {

    private final Gson gson;

    private NotifyBorealisTimeoutRequestMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(NotifyBorealisTimeoutRequest obj) {
        String jsonInput = null;
        // A null request object still produces a ClientRequest for NotifyBorealisTimeout, only
        // with a null JSON body.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.NotifyBorealisTimeout", jsonInput);
    }

    /**
     * The constructor callers use; the private no-argument one above leaves gson null, and marshal
     * would then fail on any non-null input.
     */
    public NotifyBorealisTimeoutRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
