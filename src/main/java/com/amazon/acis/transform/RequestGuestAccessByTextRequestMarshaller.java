/*
 * Packages a guest access by text request. The request object is serialized to JSON with the
 * injected Gson and labeled with the fully qualified RequestGuestAccessByText operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.RequestGuestAccessByTextRequest;
import com.google.gson.Gson;

public class RequestGuestAccessByTextRequestMarshaller implements Marshaller<RequestGuestAccessByTextRequest>
{

        private final Gson gson;

        /**
         * Private, so a Gson must be supplied. The null assignment only satisfies the final field.
         */
        private RequestGuestAccessByTextRequestMarshaller()
            { this.gson = null; }

        public RequestGuestAccessByTextRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(RequestGuestAccessByTextRequest request) {
            String jsonPayload = null;

            // With a null request, no serialization happens and the payload is null.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.RequestGuestAccessByText";

            return new ClientRequest(operationName, jsonPayload);
        }
}
