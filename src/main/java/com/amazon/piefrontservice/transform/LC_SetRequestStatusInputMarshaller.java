/*
 * Wraps an LC_SetRequestStatusInput as a ClientRequest for the PieFrontService LC_SetRequestStatus
 * operation, serializing the input with the constructor's Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_SetRequestStatusInput;
import com.google.gson.Gson;

public class LC_SetRequestStatusInputMarshaller implements Marshaller<LC_SetRequestStatusInput> {

    private final Gson gson;

    private LC_SetRequestStatusInputMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(LC_SetRequestStatusInput obj) {
        String jsonInput = null;
        // A null input skips serialization, so the request is sent with a null body under the same
        // operation name.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.LC_SetRequestStatus", jsonInput);
    }

    public LC_SetRequestStatusInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
