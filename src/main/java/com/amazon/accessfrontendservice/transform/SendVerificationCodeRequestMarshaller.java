package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SendVerificationCodeRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for SendVerificationCodeRequest
 *  </p>
 */
public class SendVerificationCodeRequestMarshaller implements Marshaller<SendVerificationCodeRequest> {

       private final Gson gson;

        /**
        * Marshalls SendVerificationCodeRequest to ClientRequest
        *
        * @param input The modeled SendVerificationCodeRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(SendVerificationCodeRequest input) {
             // A null request keeps a null body; gson.toJson(null) would give the text "null".
             String jsonString = (input == null) ? null : gson.toJson(input);
             // This literal names the remote operation and is only checked at run time.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SendVerificationCode", jsonString);
        }

	/**
	 * Exists only to assign the final field; it cannot be called from outside.
	 */
	private SendVerificationCodeRequestMarshaller() { gson = null; }

	public SendVerificationCodeRequestMarshaller(Gson gson) { this.gson = gson; }
}
