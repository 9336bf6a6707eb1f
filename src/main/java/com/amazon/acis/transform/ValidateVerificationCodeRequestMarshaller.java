/*
 * Builds the ClientRequest for the ValidateVerificationCode operation by serializing the request
 * with the injected Gson, so the operation name and the JSON body travel together.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.ValidateVerificationCodeRequest;
import com.google.gson.Gson;

public class ValidateVerificationCodeRequestMarshaller implements Marshaller<ValidateVerificationCodeRequest> {

    private final Gson gson;

    public ClientRequest marshal(final ValidateVerificationCodeRequest input) {
        String jsonString = null;
        // A null request is not serialized, so the ClientRequest carries a null body instead of
        // the JSON text "null".
        if(input != null) {
            jsonString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.ValidateVerificationCode", jsonString);
    }

    /**
     * Keeps the final field assignable while blocking outside use, so callers must supply a Gson.
     */
    private ValidateVerificationCodeRequestMarshaller() {
        gson = null;
    }

    public ValidateVerificationCodeRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
