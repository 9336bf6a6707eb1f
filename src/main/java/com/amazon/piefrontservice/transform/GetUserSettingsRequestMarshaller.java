/*
 * Builds the getUserSettings request by serializing the input with the supplied Gson and naming
 * the operation in full.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetUserSettingsRequest;
import com.google.gson.Gson;

public class GetUserSettingsRequestMarshaller implements Marshaller<GetUserSettingsRequest> {

    private final Gson gson;

    public GetUserSettingsRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetUserSettingsRequest input) {
        String args = null;
        // A null input produces a null argument string and no serialization.
        if (null != input) {
            args = gson.toJson(input);
        }
        // The operation name is passed as written, starting with a lower-case letter unlike its
        // neighbours, so keep that casing when editing.
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.getUserSettings",
                args);
    }

    private GetUserSettingsRequestMarshaller() {
        gson = null;
    }
}
