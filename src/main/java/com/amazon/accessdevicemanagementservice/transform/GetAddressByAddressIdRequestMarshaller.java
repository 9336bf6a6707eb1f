/*
 * Wraps a GetAddressByAddressIdRequest as a ClientRequest for the GetAddressByAddressId operation,
 * serialising it with the injected Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdRequest;
import com.google.gson.Gson;

public class GetAddressByAddressIdRequestMarshaller implements Marshaller<GetAddressByAddressIdRequest> {

    private final Gson gson;

    private GetAddressByAddressIdRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetAddressByAddressIdRequest input) {
        // A null request still yields a ClientRequest, with a null body.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAddressByAddressId", input != null ? this.gson.toJson(input) : null);
    }

    public GetAddressByAddressIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
