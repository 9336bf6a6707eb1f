/*
 * Creates the client request for the SetUserSettings operation. The injected Gson turns the
 * request object into JSON, and the fully qualified operation name tells the client which call to
 * route it to.
 */
package com.amazon.acis.usersettings.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.usersettings.coral.SetUserSettingsRequest;
import com.google.gson.Gson;

public class SetUserSettingsRequestMarshaller implements Marshaller<SetUserSettingsRequest>
{
    private final Gson gson;

    @Override
    public ClientRequest marshal(SetUserSettingsRequest input) {
        String json = null;
        // Null input is accepted and sent as a request with a null body.
        if (input != null) {
            json = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.SetUserSettings",
                json
                );
    }

    public SetUserSettingsRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    private SetUserSettingsRequestMarshaller() {
        this.gson = null;
    }
}
