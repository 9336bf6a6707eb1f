package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.RegisterForEligibilityUpdatesRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for RegisterForEligibilityUpdatesRequest
 *  </p>
 */
public class RegisterForEligibilityUpdatesRequestMarshaller implements Marshaller<RegisterForEligibilityUpdatesRequest> {

       private final Gson gson;

        /**
        * Marshalls RegisterForEligibilityUpdatesRequest to ClientRequest
        *
        * @param input The modeled RegisterForEligibilityUpdatesRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(RegisterForEligibilityUpdatesRequest input) {
             // Only a non-null input goes through Gson. Gson would turn null into the JSON text
             // "null", but the body here stays null.
             String jsonString = (input == null) ? null : gson.toJson(input);
             // Names the remote operation. The string is only checked at run time, so it must
             // match the service exactly.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.RegisterForEligibilityUpdates", jsonString);
        }

	/**
	 * Satisfies the final field only; outside code must use the Gson constructor.
	 */
	private RegisterForEligibilityUpdatesRequestMarshaller() { gson = null; }

	public RegisterForEligibilityUpdatesRequestMarshaller(Gson gson) { this.gson = gson; }
}
