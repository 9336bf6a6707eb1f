/*
 * Builds the vehicle-attributes call by serializing the request with the injected Gson and tagging
 * it with a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAllVehiclesAttributesRequest;
import com.google.gson.Gson;

public class GetAllVehiclesAttributesRequestMarshaller implements Marshaller<GetAllVehiclesAttributesRequest> {

    private final Gson gson;

    private GetAllVehiclesAttributesRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetAllVehiclesAttributesRequest requestObj) {
        // When the request is null the body is null and Gson is never called.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAllVehiclesAttributes", body);
    }

    public GetAllVehiclesAttributesRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
