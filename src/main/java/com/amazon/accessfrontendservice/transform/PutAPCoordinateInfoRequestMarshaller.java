package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.PutAPCoordinateInfoRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for PutAPCoordinateInfoRequest
 *  </p>
 */
public class PutAPCoordinateInfoRequestMarshaller implements Marshaller<PutAPCoordinateInfoRequest> {

       private final Gson gson;

        /**
        * Marshalls PutAPCoordinateInfoRequest to ClientRequest
        *
        * @param input The modeled PutAPCoordinateInfoRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(PutAPCoordinateInfoRequest input) {
             // Gson writes a null input as the text "null"; this keeps the body a real null
             // instead.
             String jsonString = (input == null) ? null : gson.toJson(input);
             // This string selects the remote operation and is not checked at compile time.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.PutAPCoordinateInfo", jsonString);
        }

	/**
	 * Exists only so the final field is assigned; it cannot be called from outside.
	 */
	private PutAPCoordinateInfoRequestMarshaller() { gson = null; }

	public PutAPCoordinateInfoRequestMarshaller(Gson gson) { this.gson = gson; }
}
