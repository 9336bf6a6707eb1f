/*
 * Builds a ClientRequest for DeleteScheduleForSharedResource by converting a
 * DeleteScheduleForSharedResourceRequest to JSON with the injected Gson and attaching the
 * qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.DeleteScheduleForSharedResourceRequest;
import com.google.gson.Gson;

public class DeleteScheduleForSharedResourceRequestMarshaller implements Marshaller<DeleteScheduleForSharedResourceRequest> {

    @Override
    public ClientRequest marshal(DeleteScheduleForSharedResourceRequest request) {
        String body = null;
        // Gson is skipped for a null request, so the resulting body is null.
        if (request != null) {
            body = gson.toJson(request);
        }
        // The operation name is constant; only the body changes between calls.
        ClientRequest req = new ClientRequest(
                "com.amazon.acis.AccessCustomerInfoService.DeleteScheduleForSharedResource", body);
        return req;
    }

    private final Gson gson;

    public DeleteScheduleForSharedResourceRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
    
    /**
     * Private, and gives the final gson field a null value because each constructor must assign
     * it.
     */
    private DeleteScheduleForSharedResourceRequestMarshaller() {
        this.gson = null;
    }

}
