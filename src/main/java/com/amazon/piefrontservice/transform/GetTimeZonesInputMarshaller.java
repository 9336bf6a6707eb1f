/*
 * Builds the GetTimeZones request by serializing the input with the given Gson under the
 * operation's full name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetTimeZonesInput;
import com.google.gson.Gson;

public class GetTimeZonesInputMarshaller implements Marshaller<GetTimeZonesInput> {

    private final Gson gson;

    public GetTimeZonesInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(GetTimeZonesInput input) {
        String args = null;
        // A null input leaves the argument string null.
        if (null != input) {
            args = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.piefrontservice.PieFrontService.GetTimeZones",
                args);
    }

    private GetTimeZonesInputMarshaller() {
        gson = null;
    }
}
