/*
 * Turns a GetVendorInfoByClientIdRequest into a ClientRequest whose payload is the Gson JSON of
 * the request and whose operation name targets GetVendorInfoByClientId.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetVendorInfoByClientIdRequest;
import com.google.gson.Gson;

public class GetVendorInfoByClientIdRequestMarshaller implements Marshaller<GetVendorInfoByClientIdRequest> {

    private final Gson gson;

    private GetVendorInfoByClientIdRequestMarshaller() {
        this.gson = null;
    }

    public GetVendorInfoByClientIdRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetVendorInfoByClientIdRequest obj) {
        String payload = null;
        // Skipping serialization for a null request leaves the payload null, so the request goes
        // out with no body.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetVendorInfoByClientId", payload);
    }

}
