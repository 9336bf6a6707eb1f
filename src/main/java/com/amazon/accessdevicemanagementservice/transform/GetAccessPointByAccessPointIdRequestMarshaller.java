/*
 * Packs a GetAccessPointByAccessPointIdRequest into a ClientRequest for the matching service
 * operation, using the injected Gson to produce the JSON body.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdRequest;
import com.google.gson.Gson;

public class GetAccessPointByAccessPointIdRequestMarshaller implements Marshaller<GetAccessPointByAccessPointIdRequest> {

    private final Gson gson;

    private GetAccessPointByAccessPointIdRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetAccessPointByAccessPointIdRequest input) {
        // The operation name is fixed per class, and only non-null input reaches Gson; null input
        // sends a null body.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAccessPointByAccessPointId", input != null ? this.gson.toJson(input) : null);
    }

    public GetAccessPointByAccessPointIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
