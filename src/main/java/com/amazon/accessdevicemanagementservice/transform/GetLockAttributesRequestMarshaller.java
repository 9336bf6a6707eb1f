/*
 * Converts a GetLockAttributesRequest into a ClientRequest. Gson serializes the object, and the
 * fully qualified GetLockAttributes operation name is attached.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetLockAttributesRequest;
import com.google.gson.Gson;

public class GetLockAttributesRequestMarshaller
implements Marshaller<GetLockAttributesRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetLockAttributesRequest getLockAttributesRequest) {
        String jsonString = null;
        // Null requests are not serialized; the ClientRequest then carries a null body.
        if (getLockAttributesRequest != null) {
            jsonString = this.gson.toJson(getLockAttributesRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetLockAttributes", jsonString);
    }

    private GetLockAttributesRequestMarshaller() {
        this.gson = null;
    }

    /**
     * The public way to build this marshaller; the Gson passed in shapes the JSON.
     */
    public GetLockAttributesRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
