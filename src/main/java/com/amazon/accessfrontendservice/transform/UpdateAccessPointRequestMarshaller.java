/*
 * Turns an UpdateAccessPointRequest into JSON with the supplied Gson and wraps it in a
 * ClientRequest addressed to the UpdateAccessPoint operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UpdateAccessPointRequest;
import com.google.gson.Gson;

public class UpdateAccessPointRequestMarshaller implements Marshaller<UpdateAccessPointRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UpdateAccessPointRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link UpdateAccessPointRequest}.
     */
    public UpdateAccessPointRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final UpdateAccessPointRequest request) {
        String json = null;
        // Null input is allowed and simply leaves the body null.
        if (null != request) {
            json = gson.toJson(request);
        }

        // A constant target name ties this marshaller to a single operation.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.UpdateAccessPoint", json);
    }
}
