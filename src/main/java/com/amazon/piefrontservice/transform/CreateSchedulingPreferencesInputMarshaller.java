/*
 * Builds the call for the CreateSchedulingPreferences operation. It turns a
 * CreateSchedulingPreferencesInput into JSON with the Gson held by the instance and wraps it in a
 * ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.CreateSchedulingPreferencesInput;
import com.google.gson.Gson;

public class CreateSchedulingPreferencesInputMarshaller
    implements Marshaller<CreateSchedulingPreferencesInput> {

    /**
     * Supplied once through the public constructor and reused for every request this instance
     * marshals.
     */
    private final Gson gson;

    private CreateSchedulingPreferencesInputMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link CreateSchedulingPreferencesInput}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final CreateSchedulingPreferencesInput request) {
        String requestBody = null;

        // Skipping serialization for null means the ClientRequest holds a null body rather than
        // the string "null".
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest(
            "com.amazon.piefrontservice.PieFrontService.CreateSchedulingPreferences", requestBody);
    }

    public CreateSchedulingPreferencesInputMarshaller(Gson gson) {
        this.gson = gson;
    }
}
