/*
 * Builds the ClientRequest for the VerifyMobileNumberRegistration operation by serializing the
 * request with the injected Gson, so the operation name and the JSON body travel together.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.VerifyMobileNumberRegistrationRequest;
import com.google.gson.Gson;

public class VerifyMobileNumberRegistrationRequestMarshaller implements Marshaller<VerifyMobileNumberRegistrationRequest> {

    private final Gson gson;

    public ClientRequest marshal(final VerifyMobileNumberRegistrationRequest input) {
        String jsonString = null;
        // A null request skips Gson and yields a ClientRequest with a null body rather than the
        // text "null".
        if(input != null) {
            jsonString = gson.toJson(input);
        }
        return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.VerifyMobileNumberRegistration", jsonString);
    }

    /**
     * Blocks construction without a Gson while still assigning the final field.
     */
    private VerifyMobileNumberRegistrationRequestMarshaller() {
        gson = null;
    }

    public VerifyMobileNumberRegistrationRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }
}
