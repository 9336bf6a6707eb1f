/*
 * Prepares the ClientRequest for the device-list-by-access-point operation. The request is turned
 * into JSON by the injected Gson and sent under a fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdRequest;
import com.google.gson.Gson;

public class GetDeviceInfoListByAccessPointIdRequestMarshaller implements Marshaller<GetDeviceInfoListByAccessPointIdRequest> {
    private final Gson gson;

    /**
     * Private, so the public constructor, which supplies the Gson used by marshal, is the only way
     * in.
     */
    private GetDeviceInfoListByAccessPointIdRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetDeviceInfoListByAccessPointIdRequest request) {
        String content = null;
        // A null request is not serialized; the content then stays null.
        if (request != null) {
            content = gson.toJson(request);
        }
        // This constant operation name is used for every request, whatever the input.
        String operationName = "com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetDeviceInfoListByAccessPointId";

        return new ClientRequest(operationName, content);
    }

    public GetDeviceInfoListByAccessPointIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
