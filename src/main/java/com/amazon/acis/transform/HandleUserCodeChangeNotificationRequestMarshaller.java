/*
 * Produces the ClientRequest for the user code change notification operation. The request object
 * is serialized to JSON by the injected Gson and sent under the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.HandleUserCodeChangeNotificationRequest;
import com.google.gson.Gson;

public class HandleUserCodeChangeNotificationRequestMarshaller implements Marshaller<HandleUserCodeChangeNotificationRequest>
{

        private final Gson gson;

        /**
         * Private, so a Gson has to be provided. The final field is assigned null only to satisfy
         * the compiler.
         */
        private HandleUserCodeChangeNotificationRequestMarshaller()
            { this.gson = null; }

        public HandleUserCodeChangeNotificationRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(HandleUserCodeChangeNotificationRequest request) {
            String jsonPayload = null;

            // When the request is null, no JSON is produced, and the payload passed to
            // ClientRequest is null.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.HandleUserCodeChangeNotification";

            return new ClientRequest(operationName, jsonPayload);
        }
}
