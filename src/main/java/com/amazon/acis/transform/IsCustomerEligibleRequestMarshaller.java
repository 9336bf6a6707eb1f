/*
 * Wraps an eligibility check request for sending. It serializes the request object to JSON with
 * the injected Gson and labels it with the fully qualified IsCustomerEligible operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.IsCustomerEligibleRequest;
import com.google.gson.Gson;

public class IsCustomerEligibleRequestMarshaller implements Marshaller<IsCustomerEligibleRequest>
{

        private final Gson gson;

        /**
         * Private; construction requires a Gson. The null here only fills the final field.
         */
        private IsCustomerEligibleRequestMarshaller()
            { this.gson = null; }

        public IsCustomerEligibleRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(IsCustomerEligibleRequest request) {
            String jsonPayload = null;

            // A null request leaves the payload null rather than serializing anything.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.IsCustomerEligible";

            return new ClientRequest(operationName, jsonPayload);
        }
}
