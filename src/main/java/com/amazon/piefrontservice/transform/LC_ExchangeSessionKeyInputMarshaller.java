/*
 * Packs an LC_ExchangeSessionKeyInput into a ClientRequest addressed to the PieFrontService
 * LC_ExchangeSessionKey operation, serializing the input with the Gson given at construction.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_ExchangeSessionKeyInput;
import com.google.gson.Gson;

public class LC_ExchangeSessionKeyInputMarshaller implements Marshaller<LC_ExchangeSessionKeyInput> {

    private final Gson gson;

    private LC_ExchangeSessionKeyInputMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(LC_ExchangeSessionKeyInput obj) {
        String jsonInput = null;
        // A null input still yields a request for this operation, only with a null JSON body
        // instead of serialized fields.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.LC_ExchangeSessionKey", jsonInput);
    }

    public LC_ExchangeSessionKeyInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
