/*
 * Builds the GetTimeZone request: the input becomes JSON through the given Gson, tagged with the
 * operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetTimeZoneInput;
import com.google.gson.Gson;

public class GetTimeZoneInputMarshaller implements Marshaller<GetTimeZoneInput> {

    private final Gson gson;

    public GetTimeZoneInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetTimeZoneInput input) {
        String args = null;
        // A null input is sent as a null argument string and is not serialized.
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.GetTimeZone",
                args);
    }

    private GetTimeZoneInputMarshaller() {
        gson = null;
    }
}
