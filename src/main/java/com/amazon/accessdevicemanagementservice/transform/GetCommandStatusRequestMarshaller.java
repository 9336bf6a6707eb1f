/*
 * Builds the command-status call, serializing the request with the injected Gson and attaching a
 * fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetCommandStatusRequest;
import com.google.gson.Gson;

public class GetCommandStatusRequestMarshaller implements Marshaller<GetCommandStatusRequest> {

    private final Gson gson;

    private GetCommandStatusRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetCommandStatusRequest requestObj) {
        // A null request yields a null body and Gson is skipped.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetCommandStatus", body);
    }

    public GetCommandStatusRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
