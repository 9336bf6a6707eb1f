/*
 * Serializes a GetSchedulingPreferencesInput to JSON with the injected Gson and wraps it in a
 * ClientRequest for the GetSchedulingPreferences operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetSchedulingPreferencesInput;
import com.google.gson.Gson;

public class GetSchedulingPreferencesInputMarshaller
        implements Marshaller<GetSchedulingPreferencesInput> {

    private final Gson gson;

    private GetSchedulingPreferencesInputMarshaller() {
        gson = null;
    }

    public GetSchedulingPreferencesInputMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetSchedulingPreferencesInput clientInput) {
        String serializedClientInput = null;
        // When the input is null the body stays null instead of becoming the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The "GetSchedulingPreferences" target is passed verbatim, so its capitalization must
        // stay exactly as written.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.GetSchedulingPreferences", serializedClientInput);
    }



}
