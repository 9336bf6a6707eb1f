/*
 * Builds the call for the crossGeofenceBoundary operation. It converts a
 * CrossGeofenceBoundaryRequest into a JSON body using the injected Gson and names the operation in
 * the ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.CrossGeofenceBoundaryRequest;
import com.google.gson.Gson;

public class CrossGeofenceBoundaryRequestMarshaller
    implements Marshaller<CrossGeofenceBoundaryRequest> {

    private final Gson gson;

    /**
     * Private, so it cannot be called from outside the class.
     */
    private CrossGeofenceBoundaryRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link CrossGeofenceBoundaryRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final CrossGeofenceBoundaryRequest request) {
        String requestBody = null;

        // For a null request no JSON is produced. The ClientRequest is built with the operation
        // name and a null body.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.crossGeofenceBoundary",
                                 requestBody);
    }

    public CrossGeofenceBoundaryRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
