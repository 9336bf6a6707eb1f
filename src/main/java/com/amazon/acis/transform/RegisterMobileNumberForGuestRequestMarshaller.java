/*
 * Creates the request for the guest mobile number registration operation. The request object is
 * serialized to JSON with the injected Gson and sent under the fully qualified
 * RegisterMobileNumberForGuest operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.RegisterMobileNumberForGuestRequest;
import com.google.gson.Gson;

public class RegisterMobileNumberForGuestRequestMarshaller implements Marshaller<RegisterMobileNumberForGuestRequest>
{

        private final Gson gson;

        /**
         * Private, so construction needs a Gson. The null just fills the final field.
         */
        private RegisterMobileNumberForGuestRequestMarshaller()
            { this.gson = null; }

        public RegisterMobileNumberForGuestRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(RegisterMobileNumberForGuestRequest request) {
            String jsonPayload = null;

            // A null request yields a null payload in the ClientRequest instead of serialized
            // JSON.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.RegisterMobileNumberForGuest";

            return new ClientRequest(operationName, jsonPayload);
        }
}
