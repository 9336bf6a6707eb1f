/*
 * Serializes an AttachIotPolicyRequest to JSON with the supplied Gson. It wraps the JSON in a
 * ClientRequest named for the fully qualified AttachIotPolicy operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.AttachIotPolicyRequest;
import com.google.gson.Gson;

public class AttachIotPolicyRequestMarshaller implements Marshaller<AttachIotPolicyRequest>{
    private final Gson gson;

    //ignore default constructor
    private AttachIotPolicyRequestMarshaller() {
        gson = null;
    }

    public AttachIotPolicyRequestMarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }

    @Override
    public ClientRequest marshal(AttachIotPolicyRequest clientInput) {
        String rawJson = null;

        // Null input is not rejected; the ClientRequest then carries a null body.
        if (clientInput != null) {
            rawJson = this.gson.toJson(clientInput);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.AttachIotPolicy" , rawJson);
    }
}
