/*
 * Builds the call for the operation named getCameraSharingInfo, which differs from the class name.
 * A GetCameraSharingInput is serialized by the injected Gson into the body of the returned
 * ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.GetCameraSharingInput;
import com.google.gson.Gson;

public class GetCameraSharingInputMarshaller
    implements Marshaller<GetCameraSharingInput> {

    /**
     * Fixed at construction and reused for each marshal call.
     */
    private final Gson gson;

    private GetCameraSharingInputMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link GetCameraSharingInput}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final GetCameraSharingInput request) {
        String requestBody = null;

        // Serialization happens only for non-null input. A null input yields a null body.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.getCameraSharingInfo",
                                 requestBody);
    }

    public GetCameraSharingInputMarshaller(Gson gson) {
        this.gson = gson;
    }
}
