/*
 * Builds the call for the createMobileAppInstance operation. The injected Gson renders a
 * CreateMobileAppInstanceRequest into the JSON body of the returned ClientRequest.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.CreateMobileAppInstanceRequest;
import com.google.gson.Gson;

public class CreateMobileAppInstanceRequestMarshaller
    implements Marshaller<CreateMobileAppInstanceRequest> {

    /**
     * Final and set by the constructor, so one Gson configuration serves every marshal call on
     * this instance.
     */
    private final Gson gson;

    private CreateMobileAppInstanceRequestMarshaller() {
        gson = null;
    }

    /**
     * <p>
     * Marshalls the request into JSON.
     * </p>
     * 
     * @param {@link CreateMobileAppInstanceRequest}
     *
     * @return {@link ClientRequest}
     */
    @Override
    public ClientRequest marshal(final CreateMobileAppInstanceRequest request) {
        String requestBody = null;

        // A null request leaves the body null instead of serializing it. The operation name is
        // sent regardless.
        if (request != null) {
            requestBody = gson.toJson(request);
        }
        return new ClientRequest(
            "com.amazon.piefrontservice.PieFrontService.createMobileAppInstance", requestBody);
    }

    public CreateMobileAppInstanceRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
