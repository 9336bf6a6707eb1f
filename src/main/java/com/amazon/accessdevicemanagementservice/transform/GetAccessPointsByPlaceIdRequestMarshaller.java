/*
 * Produces the ClientRequest for the GetAccessPointsByPlaceId operation, turning the typed request
 * into JSON with the injected Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByPlaceIdRequest;
import com.google.gson.Gson;

public class GetAccessPointsByPlaceIdRequestMarshaller implements Marshaller<GetAccessPointsByPlaceIdRequest> {

    private final Gson gson;

    private GetAccessPointsByPlaceIdRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetAccessPointsByPlaceIdRequest input) {
        // A null request becomes a ClientRequest with a null body; Gson is not called.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAccessPointsByPlaceId", input != null ? this.gson.toJson(input) : null);
    }

    public GetAccessPointsByPlaceIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
