/*
 * Builds the ClientRequest for UpdateSchedulingPreferences, with an
 * UpdateSchedulingPreferencesInput serialized to JSON by the injected Gson.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateSchedulingPreferencesInput;
import com.google.gson.Gson;

public class UpdateSchedulingPreferencesInputMarshaller implements Marshaller<UpdateSchedulingPreferencesInput>  {

    @Override
    public ClientRequest marshal(UpdateSchedulingPreferencesInput val)
    {
        String reqMapString = null;
        // A null input skips Gson, and the request body stays null.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.UpdateSchedulingPreferences", reqMapString);
    }

    private final Gson gson;
    /**
     * Only usable inside the class; the final field needs an assignment, so it gets null, and
     * outside callers must pass a Gson.
     */
    private UpdateSchedulingPreferencesInputMarshaller()
    {
        this.gson = null;
    }

    public UpdateSchedulingPreferencesInputMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
