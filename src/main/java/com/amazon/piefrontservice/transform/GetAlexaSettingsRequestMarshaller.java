/*
 * Builds the call for the getAlexaSettings operation. A GetAlexaSettingsRequest is turned into
 * JSON with the injected Gson and carried as the body of the ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetAlexaSettingsRequest;
import com.google.gson.Gson;

public class GetAlexaSettingsRequestMarshaller
    implements Marshaller<GetAlexaSettingsRequest> {

    /**
     * Set through the public constructor and shared by every marshal call on the instance.
     */
    private final Gson gson;

    private GetAlexaSettingsRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link GetAlexaSettingsRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final GetAlexaSettingsRequest request) {
        String requestBody = null;

        // No serialization for a null request. The body handed to ClientRequest stays null.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getAlexaSettings",
                                 requestBody);
    }

    public GetAlexaSettingsRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
