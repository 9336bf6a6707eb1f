/*
 * Serialises a SetupDeviceOnVendorRequest to JSON with the supplied Gson and wraps it, together
 * with the operation's fully qualified name, in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetupDeviceOnVendorRequest;
import com.google.gson.Gson;

public class SetupDeviceOnVendorRequestMarshaller implements Marshaller<SetupDeviceOnVendorRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private SetupDeviceOnVendorRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link SetupDeviceOnVendorRequest}.
     */
    public SetupDeviceOnVendorRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final SetupDeviceOnVendorRequest request) {
        String json = null;
        // A null request is not rejected; the ClientRequest is still built, with a null JSON body.
        if (null != request) {
            json = gson.toJson(request);
        }

        // The name is fixed, so every request built here targets the SetupDeviceOnVendor
        // operation.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.SetupDeviceOnVendor", json);
    }
}
