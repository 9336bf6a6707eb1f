/*
 * Forms the ClientRequest for the GetActivityEvents operation, with the request body produced by
 * the constructor-supplied Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetActivityEventsRequest;
import com.google.gson.Gson;

public class GetActivityEventsRequestMarshaller implements Marshaller<GetActivityEventsRequest> {

    private final Gson gson;

    private GetActivityEventsRequestMarshaller() {
        this.gson = null;
    }

    public ClientRequest marshal(GetActivityEventsRequest input) {
        // Null input is passed through as a null body, and Gson is used only for non-null
        // requests.
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetActivityEvents", input != null ? this.gson.toJson(input) : null);
    }

    public GetActivityEventsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
