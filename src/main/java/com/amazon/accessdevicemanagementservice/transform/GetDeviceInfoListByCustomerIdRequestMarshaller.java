/*
 * Produces the ClientRequest for the device-list-by-customer operation by serializing the request
 * with the Gson from the public constructor and attaching a fixed operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdRequest;
import com.google.gson.Gson;

public class GetDeviceInfoListByCustomerIdRequestMarshaller implements Marshaller<GetDeviceInfoListByCustomerIdRequest> {
    private final Gson gson;

    /**
     * Private, so instances from outside always get a Gson through the other constructor.
     */
    private GetDeviceInfoListByCustomerIdRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDeviceInfoListByCustomerIdRequest request) {
        String content = null;
        // For a null request, Gson is not called and the content is null.
        if (request != null) {
            content = gson.toJson(request);
        }
        // The same operation name is attached to every request this class builds, regardless of
        // content.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDeviceInfoListByCustomerId";

        return new ClientRequest(operationName, content);
    }

    public GetDeviceInfoListByCustomerIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
