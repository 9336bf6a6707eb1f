/*
 * Builds the sendSdcsMessage request by serializing a SendSdcsMessageInput to JSON with the
 * supplied Gson and pairing it with the operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.SendSdcsMessageInput;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class SendSdcsMessageInputMarshaller implements Marshaller<SendSdcsMessageInput> {

    private final Gson gson;

    /**
     * Private and unused inside the class, so construction requires a Gson.
     */
    private SendSdcsMessageInputMarshaller() {
        gson = null;
    }

    public SendSdcsMessageInputMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input yields a null body rather than an exception. The operation string is used
     * exactly as written.
     */
    @Override
    public ClientRequest marshal(SendSdcsMessageInput input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.sendSdcsMessage", requestString);
    }
}
