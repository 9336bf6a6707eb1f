package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SendEmailInvitationRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for SendEmailInvitationRequest
 *  </p>
 */
public class SendEmailInvitationRequestMarshaller implements Marshaller<SendEmailInvitationRequest> {

       private final Gson gson;

        /**
        * Marshalls SendEmailInvitationRequest to ClientRequest
        *
        * @param input The modeled SendEmailInvitationRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(SendEmailInvitationRequest input) {
             // Avoids Gson's "null" text for a null request; the body stays a real null.
             String jsonString = (input == null) ? null : gson.toJson(input);
             // The operation is chosen by this string, which is not checked at compile time.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SendEmailInvitation", jsonString);
        }

	/**
	 * Only there to assign the final field; not callable from outside.
	 */
	private SendEmailInvitationRequestMarshaller() { gson = null; }

	public SendEmailInvitationRequestMarshaller(Gson gson) { this.gson = gson; }
}
