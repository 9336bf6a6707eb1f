/*
 * Converts a GetAccessPointsByAddressInfoRequest into a ClientRequest for the
 * GetAccessPointsByAddressInfo operation, serialising it with the constructor-supplied Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAccessPointsByAddressInfoRequest;
import com.google.gson.Gson;

public class GetAccessPointsByAddressInfoRequestMarshaller implements Marshaller<GetAccessPointsByAddressInfoRequest> {

    private final Gson gson;

    private GetAccessPointsByAddressInfoRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetAccessPointsByAddressInfoRequest input) {
        // With null input the request is still built, carrying a null body instead of JSON.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAccessPointsByAddressInfo", input != null ? this.gson.toJson(input) : null);
    }

    public GetAccessPointsByAddressInfoRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
