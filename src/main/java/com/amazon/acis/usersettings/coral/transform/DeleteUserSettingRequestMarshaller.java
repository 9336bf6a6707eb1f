/*
 * Builds the client request for the DeleteUserSetting operation. The request object is serialized
 * to JSON with the injected Gson and paired with the fully qualified operation name that the call
 * is routed by.
 */
package com.amazon.acis.usersettings.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.usersettings.coral.DeleteUserSettingRequest;
import com.google.gson.Gson;

public class DeleteUserSettingRequestMarshaller implements Marshaller<DeleteUserSettingRequest>
{
    private final Gson gson;

    @Override
    public ClientRequest marshal(DeleteUserSettingRequest input) {
        String json = null;
        // A null request still yields a request for the operation, with a null body in place of
        // JSON.
        if (input != null) {
            json = gson.toJson(input);
        }
        return new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.DeleteUserSetting",
                json
                );
    }

    public DeleteUserSettingRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    private DeleteUserSettingRequestMarshaller() {
        this.gson = null;
    }
}
