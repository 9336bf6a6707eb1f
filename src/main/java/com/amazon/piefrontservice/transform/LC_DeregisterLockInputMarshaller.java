/*
 * Builds the LC_DeregisterLock request by serializing the input with the supplied Gson under the
 * operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.LC_DeregisterLockInput;
import com.google.gson.Gson;

public class LC_DeregisterLockInputMarshaller implements
        Marshaller<LC_DeregisterLockInput> {

    private final Gson gson;

    public LC_DeregisterLockInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(LC_DeregisterLockInput input) {
        String args = null;
        // A null input leaves the argument string null.
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.LC_DeregisterLock",
                args);
    }

    private LC_DeregisterLockInputMarshaller() {
        gson = null;
    }
}
