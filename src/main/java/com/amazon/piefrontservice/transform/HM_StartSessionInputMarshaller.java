/*
 * Builds the HM_StartSession request by serializing the input with the given Gson under the
 * operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.HM_StartSessionInput;
import com.google.gson.Gson;

public class HM_StartSessionInputMarshaller implements
        Marshaller<HM_StartSessionInput> {

    private final Gson gson;

    public HM_StartSessionInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(HM_StartSessionInput input) {
        String args = null;
        // A null input is sent as a null argument string.
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.HM_StartSession",
                args);
    }

    private HM_StartSessionInputMarshaller() {
        gson = null;
    }
}
