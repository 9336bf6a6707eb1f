/*
 * Serializes an LC_RegisterLockInput with the constructor's Gson into a ClientRequest addressed to
 * the PieFrontService LC_RegisterLock operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_RegisterLockInput;
import com.google.gson.Gson;

public class LC_RegisterLockInputMarshaller implements Marshaller<LC_RegisterLockInput> {

    private final Gson gson;

    private LC_RegisterLockInputMarshaller() {
        gson = null;
    }

    @Override
    public ClientRequest marshal(LC_RegisterLockInput obj) {
        String jsonInput = null;
        // A null input produces a request with a null body rather than failing, and it still names
        // the LC_RegisterLock operation.
        if (obj != null) {
            jsonInput = gson.toJson(obj);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.LC_RegisterLock", jsonInput);
    }

    public LC_RegisterLockInputMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
