/*
 * Builds the ClientRequest for GetKeyAccessInfo. It serializes the request object with the
 * injected Gson and attaches the fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetKeyAccessInfoRequest;
import com.google.gson.Gson;

public class GetKeyAccessInfoRequestMarshaller
implements Marshaller<GetKeyAccessInfoRequest> {
    private final Gson gson;

    @Override
    public ClientRequest marshal(GetKeyAccessInfoRequest getKeyAccessInfoRequest) {
        String jsonString = null;
        // Null input skips serialization, and the ClientRequest is built with a null JSON body.
        if (getKeyAccessInfoRequest != null) {
            jsonString = this.gson.toJson(getKeyAccessInfoRequest);
        }
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetKeyAccessInfo", jsonString);
    }

    private GetKeyAccessInfoRequestMarshaller() {
        this.gson = null;
    }

    /**
     * The only public constructor; the supplied Gson determines how request fields appear in the
     * JSON.
     */
    public GetKeyAccessInfoRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
