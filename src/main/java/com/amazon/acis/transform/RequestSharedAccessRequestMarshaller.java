/*
 * Builds the ClientRequest for the shared access operation. It serializes the request with the
 * injected Gson and pairs it with the fully qualified RequestSharedAccess operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.RequestSharedAccessRequest;
import com.google.gson.Gson;

public class RequestSharedAccessRequestMarshaller implements Marshaller<RequestSharedAccessRequest>
{

        private final Gson gson;

        /**
         * Private, so a Gson is required to construct one. The null only fills the final field.
         */
        private RequestSharedAccessRequestMarshaller()
            { this.gson = null; }

        public RequestSharedAccessRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(RequestSharedAccessRequest request) {
            String jsonPayload = null;

            // A null request is sent with a null payload rather than serialized JSON.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.RequestSharedAccess";

            return new ClientRequest(operationName, jsonPayload);
        }
}
