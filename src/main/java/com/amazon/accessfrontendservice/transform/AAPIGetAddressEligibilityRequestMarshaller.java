/*
 * Serializes an AAPIGetAddressEligibilityRequest to JSON with the constructor's Gson. It wraps the
 * JSON in a ClientRequest named for the fully qualified AAPIGetAddressEligibility operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.AAPIGetAddressEligibilityRequest;
import com.google.gson.Gson;

public class AAPIGetAddressEligibilityRequestMarshaller implements Marshaller<AAPIGetAddressEligibilityRequest>{
    private final Gson gson;

    //ignore default constructor
    private AAPIGetAddressEligibilityRequestMarshaller() {
        gson = null;
    }

    public AAPIGetAddressEligibilityRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(AAPIGetAddressEligibilityRequest clientInput) {
        String rawJson = null;

        // Null input skips serialization: the ClientRequest is still returned, with a null body.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.AAPIGetAddressEligibility" , rawJson);
    }
}
