/*
 * Builds the ClientRequest for the PieFrontService LC_SetLockStatus operation by serializing an
 * LC_SetLockStatusInput with the Gson supplied at construction.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_SetLockStatusInput;
import com.google.gson.Gson;

public class LC_SetLockStatusInputMarshaller implements Marshaller<LC_SetLockStatusInput> {

    private final Gson gson;

    private LC_SetLockStatusInputMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(LC_SetLockStatusInput obj) {
        String jsonInput = null;
        // A null input bypasses serialization and yields a request whose body is null, still
        // addressed to LC_SetLockStatus.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.LC_SetLockStatus", jsonInput);
    }

    public LC_SetLockStatusInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
