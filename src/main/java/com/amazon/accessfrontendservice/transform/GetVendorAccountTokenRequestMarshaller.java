package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetVendorAccountTokenRequest;
import com.google.gson.Gson;

public class GetVendorAccountTokenRequestMarshaller implements Marshaller<GetVendorAccountTokenRequest> {

    private final Gson gson;

    private GetVendorAccountTokenRequestMarshaller() {
        this.gson = null;
    }

    public GetVendorAccountTokenRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final GetVendorAccountTokenRequest obj) {
        String payload = null;
        // A null request produces a ClientRequest with a null payload rather than serialized JSON.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.GetVendorAccountToken", payload);
    }

}
