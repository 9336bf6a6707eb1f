/*
 * Serializes a GetGeofenceInfoRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the getGeofenceInfo operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetGeofenceInfoRequest;
import com.google.gson.Gson;

public class GetGeofenceInfoRequestMarshaller
        implements Marshaller<GetGeofenceInfoRequest> {

    private final Gson gson;

    private GetGeofenceInfoRequestMarshaller() {
        gson = null;
    }

    public GetGeofenceInfoRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override 
    public ClientRequest marshal(final GetGeofenceInfoRequest clientInput) {
        String serializedClientInput = null;
        // A null request gives a ClientRequest whose body is null instead of the text "null".
        if (clientInput != null) {
            serializedClientInput = gson.toJson(clientInput);
        }
        // The "getGeofenceInfo" target is passed verbatim, so its case and spelling must be kept
        // exactly.
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getGeofenceInfo", serializedClientInput);
    }



}
