/*
 * Serialises an UnlinkSharedResourceRequest with the supplied Gson and returns it in a
 * ClientRequest named for the UnlinkSharedResource operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.UnlinkSharedResourceRequest;
import com.google.gson.Gson;

public class UnlinkSharedResourceRequestMarshaller implements Marshaller<UnlinkSharedResourceRequest> {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UnlinkSharedResourceRequestMarshaller() {
        this.gson = null;
    }

    /**
     * Public Constructor for the marshaller of {@link UnlinkSharedResourceRequest}.
     */
    public UnlinkSharedResourceRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final UnlinkSharedResourceRequest request) {
        String json = null;
        // A null request gives a ClientRequest with a null body rather than an exception.
        if (null != request) {
            json = gson.toJson(request);
        }

        // The fully qualified operation name is constant, so this class serves only this one
        // operation.
        return new ClientRequest( "com.amazon.accessfrontendservice.AccessFrontendService.UnlinkSharedResource", json);
    }
}
