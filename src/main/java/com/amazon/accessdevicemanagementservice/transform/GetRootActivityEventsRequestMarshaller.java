/*
 * Wraps a GetRootActivityEventsRequest as a ClientRequest. The injected Gson serializes it, and
 * the fully qualified GetRootActivityEvents operation name is attached.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetRootActivityEventsRequest;
import com.google.gson.Gson;

public class GetRootActivityEventsRequestMarshaller
implements Marshaller<GetRootActivityEventsRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetRootActivityEventsRequest getRootActivityEventsRequest) {
        String jsonString = null;
        // A null request leaves the JSON body null, and the request is still built.
        if (getRootActivityEventsRequest != null) {
            jsonString = this.gson.toJson(getRootActivityEventsRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetRootActivityEvents", jsonString);
    }

    private GetRootActivityEventsRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Must be used from outside the class, since the no-argument constructor is private.
     */
    public GetRootActivityEventsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
