/*
 * Builds the SetSessionStatus request by serializing a SetSessionStatusInput to JSON with the
 * supplied Gson and tagging it with the operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.SetSessionStatusInput;
import com.google.gson.Gson;

/**
 * Marshaller to serialize the input object into JSON based on the GSON serializer.
 */
public class SetSessionStatusInputMarshaller implements Marshaller<SetSessionStatusInput> {

    private final Gson gson;

    /**
     * Private and not called here; it leaves gson null, so construction from outside needs a Gson.
     */
    private SetSessionStatusInputMarshaller() {
        gson = null;
    }

    public SetSessionStatusInputMarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null input yields a null body. The operation name here starts with an uppercase letter and
     * is sent verbatim.
     */
    @Override
    public ClientRequest marshal(SetSessionStatusInput input) {
        String requestString = null;
        if (input != null) {
            requestString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.SetSessionStatus", requestString);
    }
}
