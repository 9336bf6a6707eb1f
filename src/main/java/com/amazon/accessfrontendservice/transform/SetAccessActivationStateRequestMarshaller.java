package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.SetAccessActivationStateRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for SetAccessActivationStateRequest
 *  </p>
 */
public class SetAccessActivationStateRequestMarshaller implements Marshaller<SetAccessActivationStateRequest> {

       private final Gson gson;

        /**
        * Marshalls SetAccessActivationStateRequest to ClientRequest
        *
        * @param input The modeled SetAccessActivationStateRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(SetAccessActivationStateRequest input) {
             // Null stays a null body; Gson itself would emit the text "null".
             String jsonString = (input == null) ? null : gson.toJson(input);
             // Names the remote operation; a mismatch here is not caught by the compiler.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.SetAccessActivationState", jsonString);
        }

	/**
	 * Present only so the final field is always assigned; it is private.
	 */
	private SetAccessActivationStateRequestMarshaller() { gson = null; }

	public SetAccessActivationStateRequestMarshaller(Gson gson) { this.gson = gson; }
}
