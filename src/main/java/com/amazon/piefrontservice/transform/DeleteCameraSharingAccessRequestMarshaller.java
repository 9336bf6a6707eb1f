/*
 * Builds the call for the deleteCameraSharingAccess operation. It renders a
 * DeleteCameraSharingAccessRequest as JSON with the instance's Gson and packs it with that
 * operation name into a ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.DeleteCameraSharingAccessRequest;
import com.google.gson.Gson;

public class DeleteCameraSharingAccessRequestMarshaller
    implements Marshaller<DeleteCameraSharingAccessRequest> {

    /**
     * Assigned by the constructor and read on each marshal call.
     */
    private final Gson gson;

    private DeleteCameraSharingAccessRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link DeleteCameraSharingAccessRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final DeleteCameraSharingAccessRequest request) {
        String requestBody = null;

        // Serialization is skipped for null input. The body stays null while the operation name is
        // still supplied.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest(
            "com.amazon.piefrontservice.PieFrontService.deleteCameraSharingAccess", requestBody);
    }

    public DeleteCameraSharingAccessRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
