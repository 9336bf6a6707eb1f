/*
 * Builds the outgoing call for GetDeviceInfoListByAccessPointId. The injected Gson serializes the
 * request to JSON, and that JSON is paired with the service's fully qualified operation name in a
 * ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetDeviceInfoListByAccessPointIdRequest;
import com.google.gson.Gson;

/**
 * Marshall an GetDeviceInfoListByAccessPointIdRequest to a ClientRequest
 */
public class GetDeviceInfoListByAccessPointIdRequestMarshaller implements Marshaller<GetDeviceInfoListByAccessPointIdRequest> {

    private final Gson gson;

    /**
     * Private, so callers must supply a Gson; the null assignment exists only because the field is
     * final.
     */
    private GetDeviceInfoListByAccessPointIdRequestMarshaller() {
        gson = null;
    }

    public GetDeviceInfoListByAccessPointIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }


    @Override
    public ClientRequest marshal(GetDeviceInfoListByAccessPointIdRequest getDeviceInfoListByAccessPointIdRequest) {
        String application_json = null;

        // A null request is not serialized, so the ClientRequest is built with a null body.
        if (null != getDeviceInfoListByAccessPointIdRequest) {
            application_json = gson.toJson(getDeviceInfoListByAccessPointIdRequest);
        }

        // The operation name is the service's qualified name, a dot, then
        // GetDeviceInfoListByAccessPointId.
        ClientRequest request = new ClientRequest(
                "com.amazon.accessfrontendservice.AccessFrontendService." + "GetDeviceInfoListByAccessPointId",
                application_json
        );

        return request;
    }

}
