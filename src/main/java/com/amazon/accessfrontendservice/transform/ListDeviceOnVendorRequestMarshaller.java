/*
 * Produces a ClientRequest for the ListDeviceOnVendor operation, carrying the request serialized
 * to JSON by the injected Gson.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.ListDeviceOnVendorRequest;
import com.google.gson.Gson;

public class ListDeviceOnVendorRequestMarshaller implements Marshaller<ListDeviceOnVendorRequest> {

    private final Gson gson;

    private ListDeviceOnVendorRequestMarshaller() {
        this.gson = null;
    }

    public ListDeviceOnVendorRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final ListDeviceOnVendorRequest obj) {
        String payload = null;
        // A null request leaves the payload null, so the request carries no body.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.ListDeviceOnVendor", payload);
    }

}
