/*
 * Packs a GetLinkedDevicesByCustomerIdRequest into a ClientRequest. The request is serialized to
 * JSON with the injected Gson and tagged with the fully qualified GetLinkedDevicesByCustomerId
 * operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetLinkedDevicesByCustomerIdRequest;
import com.google.gson.Gson;

public class GetLinkedDevicesByCustomerIdRequestMarshaller
implements Marshaller<GetLinkedDevicesByCustomerIdRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetLinkedDevicesByCustomerIdRequest getLinkedDevicesByCustomerIdRequest) {
        String jsonString = null;
        // Only a non-null request is serialized; null yields a ClientRequest whose JSON body is
        // null.
        if (getLinkedDevicesByCustomerIdRequest != null) {
            jsonString = this.gson.toJson(getLinkedDevicesByCustomerIdRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetLinkedDevicesByCustomerId", jsonString);
    }

    private GetLinkedDevicesByCustomerIdRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Callers must use this constructor, because the no-argument one is private.
     */
    public GetLinkedDevicesByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
