/*
 * Prepares the region support request. The request object is serialized to JSON with the injected
 * Gson and paired with the fully qualified IsRegionSupported operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.IsRegionSupportedRequest;
import com.google.gson.Gson;

public class IsRegionSupportedRequestMarshaller implements Marshaller<IsRegionSupportedRequest>
{

        private final Gson gson;

        /**
         * Private, so callers must provide a Gson. The final field is given null only to compile.
         */
        private IsRegionSupportedRequestMarshaller()
            { this.gson = null; }

        public IsRegionSupportedRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(IsRegionSupportedRequest request) {
            String jsonPayload = null;

            // Null requests produce a ClientRequest with a null payload.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.IsRegionSupported";

            return new ClientRequest(operationName, jsonPayload);
        }
}
