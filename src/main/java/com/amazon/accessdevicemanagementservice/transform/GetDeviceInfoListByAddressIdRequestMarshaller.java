/*
 * Builds the ClientRequest for the device-list-by-address operation. It converts the request to
 * JSON with the Gson from the public constructor and tags it with a fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAddressIdRequest;
import com.google.gson.Gson;

public class GetDeviceInfoListByAddressIdRequestMarshaller implements Marshaller<GetDeviceInfoListByAddressIdRequest> {
    private final Gson gson;

    /**
     * Private, so outside callers must provide the Gson that marshal relies on.
     */
    private GetDeviceInfoListByAddressIdRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDeviceInfoListByAddressIdRequest request) {
        String content = null;
        // When the request is null, the JSON step is skipped and the content passed on is null.
        if (request != null) {
            content = gson.toJson(request);
        }
        // This fully qualified name is identical for every request built here.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDeviceInfoListByAddressId";

        return new ClientRequest(operationName, content);
    }

    public GetDeviceInfoListByAddressIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
