/*
 * Builds the call for the GetBandwidthMetadata operation. It converts a
 * GetBandwidthMetadataRequest to JSON with the injected Gson and returns it in a ClientRequest
 * named for that operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetBandwidthMetadataRequest;
import com.google.gson.Gson;

public class GetBandwidthMetadataRequestMarshaller
    implements Marshaller<GetBandwidthMetadataRequest> {

    private final Gson gson;

    /**
     * Private, so it cannot be used outside this class.
     */
    private GetBandwidthMetadataRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link GetBandwidthMetadataRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final GetBandwidthMetadataRequest request) {
        String requestBody = null;

        // If the request is null, nothing is serialized. The ClientRequest then carries a null
        // body.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.GetBandwidthMetadata",
                                 requestBody);
    }

    public GetBandwidthMetadataRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
