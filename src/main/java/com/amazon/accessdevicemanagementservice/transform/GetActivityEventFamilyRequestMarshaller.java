/*
 * Serialises a GetActivityEventFamilyRequest with the injected Gson and addresses it to the
 * service's GetActivityEventFamily operation.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetActivityEventFamilyRequest;
import com.google.gson.Gson;

public class GetActivityEventFamilyRequestMarshaller implements Marshaller<GetActivityEventFamilyRequest> {

    private final Gson gson;

    private GetActivityEventFamilyRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetActivityEventFamilyRequest input) {
        // Null input gives a request with a null body rather than a serialised object.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetActivityEventFamily", input != null ? this.gson.toJson(input) : null);
    }

    public GetActivityEventFamilyRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
