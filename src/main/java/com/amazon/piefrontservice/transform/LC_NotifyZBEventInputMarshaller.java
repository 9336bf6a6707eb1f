/*
 * Builds the ClientRequest for the PieFrontService LC_NotifyZBEvent operation, serializing an
 * LC_NotifyZBEventInput with the Gson passed in at construction.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_NotifyZBEventInput;
import com.google.gson.Gson;

public class LC_NotifyZBEventInputMarshaller implements Marshaller<LC_NotifyZBEventInput> {

    private final Gson gson;

    private LC_NotifyZBEventInputMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(LC_NotifyZBEventInput obj) {
        String jsonInput = null;
        // A null input skips Gson and yields a request whose body is null; the operation name is
        // unchanged.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.LC_NotifyZBEvent", jsonInput);
    }

    public LC_NotifyZBEventInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
