/*
 * Serializes an IsCustomerEligibleRequest with the injected Gson and returns it in a ClientRequest
 * naming the IsCustomerEligible operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.IsCustomerEligibleRequest;
import com.google.gson.Gson;

public class IsCustomerEligibleRequestMarshaller implements Marshaller<IsCustomerEligibleRequest> {

    private final Gson gson;

    private IsCustomerEligibleRequestMarshaller() {
        this.gson = null;
    }

    public IsCustomerEligibleRequestMarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(final IsCustomerEligibleRequest obj) {
        String payload = null;
        // With a null request the payload stays null, so no JSON body is produced.
        if (obj != null) {
            payload = gson.toJson(obj);
        }

        return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.IsCustomerEligible", payload);
    }

}
