/*
 * Produces the ClientRequest for GetRootActivityEventByEventId. It serializes the request with the
 * injected Gson and labels it with the fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventByEventIdRequest;
import com.google.gson.Gson;

public class GetRootActivityEventByEventIdRequestMarshaller
implements Marshaller<GetRootActivityEventByEventIdRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetRootActivityEventByEventIdRequest getRootActivityEventByEventIdRequest) {
        String jsonString = null;
        // If the request is null, nothing is serialized and the body passed on is null.
        if (getRootActivityEventByEventIdRequest != null) {
            jsonString = this.gson.toJson(getRootActivityEventByEventIdRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetRootActivityEventByEventId", jsonString);
    }

    private GetRootActivityEventByEventIdRequestMarshaller() {
        this.gson = null;
    }

    /**
     * The only public constructor; it takes the Gson used to serialize every request this
     * marshaller handles.
     */
    public GetRootActivityEventByEventIdRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
