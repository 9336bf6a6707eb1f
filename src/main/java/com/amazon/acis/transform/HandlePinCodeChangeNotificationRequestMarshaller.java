/*
 * Builds the outgoing request for the pin code change notification operation. It serializes the
 * request object to JSON with the injected Gson and pairs the result with the fully qualified
 * operation name in a ClientRequest.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.HandlePinCodeChangeNotificationRequest;
import com.google.gson.Gson;

public class HandlePinCodeChangeNotificationRequestMarshaller implements Marshaller<HandlePinCodeChangeNotificationRequest>
{

        private final Gson gson;

        /**
         * Private, so a Gson must be supplied. The null assignment only satisfies the final field.
         */
        private HandlePinCodeChangeNotificationRequestMarshaller()
            { this.gson = null; }

        public HandlePinCodeChangeNotificationRequestMarshaller(Gson gson) {
            this.gson = gson;
        }

        public ClientRequest marshal(HandlePinCodeChangeNotificationRequest request) {
            String jsonPayload = null;

            // A null request skips serialization, and the ClientRequest is built with a null
            // payload instead.
            if (request != null) {
                jsonPayload = this.gson.toJson(request);
            }

            String operationName = "com.amazon.acis.AccessCustomerInfoService.HandlePinCodeChangeNotification";

            return new ClientRequest(operationName, jsonPayload);
        }
}
