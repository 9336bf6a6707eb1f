/*
 * Builds the ClientRequest for the schedule-for-shared-resource operation. It serializes the
 * request with the injected Gson and attaches the fully qualified PutScheduleForSharedResource
 * operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.PutScheduleForSharedResourceRequest;
import com.google.gson.Gson;

public class PutScheduleForSharedResourceRequestMarshaller implements Marshaller<PutScheduleForSharedResourceRequest>
{

        private final Gson gson;

        /**
         * Private, forcing a Gson to be supplied. The null only satisfies the final field rule.
         */
        private PutScheduleForSharedResourceRequestMarshaller()
            { this.gson = null; }

        public PutScheduleForSharedResourceRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(PutScheduleForSharedResourceRequest request) {
            String jsonPayload = null;

            // If the request is null, the payload stays null, and the operation name is still
            // sent.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.PutScheduleForSharedResource";

            return new ClientRequest(operationName, jsonPayload);
        }
}
