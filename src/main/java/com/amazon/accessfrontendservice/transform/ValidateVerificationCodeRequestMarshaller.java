/*
 * Assembles the verification-code validation call by serializing the request to JSON with the
 * given Gson and tagging it with the fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.ValidateVerificationCodeRequest;
import com.google.gson.Gson;

public class ValidateVerificationCodeRequestMarshaller
        implements
            Marshaller<com.amazon.accessfrontendservice.ValidateVerificationCodeRequest> {

    public ClientRequest marshal(
            ValidateVerificationCodeRequest request) {
        String targetName = "com.amazon.accessfrontendservice.AccessFrontendService.ValidateVerificationCode";
        // Passing null produces a ClientRequest whose body is null instead of an exception.
        String requestString = request != null ? gson
                .toJson(request) : null;
        return new ClientRequest(targetName, requestString);
    }

    private final Gson gson;

    /**
     * Private, so every instance is built with a Gson.
     */
    private ValidateVerificationCodeRequestMarshaller() {
        gson = null;
    }

    public ValidateVerificationCodeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

}
