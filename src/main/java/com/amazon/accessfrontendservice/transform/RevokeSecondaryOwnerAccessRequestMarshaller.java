package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.RevokeSecondaryOwnerAccessRequest;
import com.google.gson.Gson;

/**
 *  <p>
 *       Marshaller for RevokeSecondaryOwnerAccessRequest
 *  </p>
 */
public class RevokeSecondaryOwnerAccessRequestMarshaller implements Marshaller<RevokeSecondaryOwnerAccessRequest> {

       private final Gson gson;

        /**
        * Marshalls RevokeSecondaryOwnerAccessRequest to ClientRequest
        *
        * @param input The modeled RevokeSecondaryOwnerAccessRequest to serialize to send
        * @return The ClientRequest with the method name and the request as a JSON string
        */
        @Override
        public ClientRequest marshal(RevokeSecondaryOwnerAccessRequest input) {
             // Keeps a null request as a null body; gson.toJson(null) would produce the text
             // "null".
             String jsonString = (input == null) ? null : gson.toJson(input);
             // The operation is picked by this literal name, which the compiler cannot check.
             return new ClientRequest("com.amazon.accessfrontendservice.AccessFrontendService.RevokeSecondaryOwnerAccess", jsonString);
        }

	/**
	 * Exists only because the final field must be assigned in every constructor.
	 */
	private RevokeSecondaryOwnerAccessRequestMarshaller() { gson = null; }

	public RevokeSecondaryOwnerAccessRequestMarshaller(Gson gson) { this.gson = gson; }
}
