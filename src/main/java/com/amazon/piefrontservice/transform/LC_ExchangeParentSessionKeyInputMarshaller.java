/*
 * Builds the LC_ExchangeParentSessionKey request by serializing the input with the given Gson and
 * tagging it with the operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_ExchangeParentSessionKeyInput;
import com.google.gson.Gson;

public class LC_ExchangeParentSessionKeyInputMarshaller implements
        Marshaller<LC_ExchangeParentSessionKeyInput> {

    private final Gson gson;

    public LC_ExchangeParentSessionKeyInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(LC_ExchangeParentSessionKeyInput input) {
        String args = null;
        // A null input yields a null argument string instead of serialized JSON.
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.LC_ExchangeParentSessionKey",
                args);
    }

    private LC_ExchangeParentSessionKeyInputMarshaller() {
        gson = null;
    }
}
