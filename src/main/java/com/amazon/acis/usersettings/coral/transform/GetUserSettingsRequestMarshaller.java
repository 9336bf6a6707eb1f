/*
 * Creates the client request for the GetUserSettings operation. The injected Gson serializes the
 * request object to JSON, which is paired with the fully qualified operation name that routes the
 * call.
 */
package com.amazon.acis.usersettings.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.usersettings.coral.GetUserSettingsRequest;
import com.google.gson.Gson;

public class GetUserSettingsRequestMarshaller implements Marshaller<GetUserSettingsRequest>
{
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetUserSettingsRequest input) {
        String json = null;
        // Null input still produces a request for the operation, with a null body.
        if (input != null) {
            json = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.GetUserSettings",
                json
                );
    }

    public GetUserSettingsRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    private GetUserSettingsRequestMarshaller() {
        this.gson = null;
    }
}
