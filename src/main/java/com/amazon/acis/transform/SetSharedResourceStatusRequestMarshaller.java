/*
 * Builds the ClientRequest for the SetSharedResourceStatus operation, with the request serialized
 * to JSON by the injected Gson.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.SetSharedResourceStatusRequest;
import com.google.gson.Gson;

public class SetSharedResourceStatusRequestMarshaller implements Marshaller<SetSharedResourceStatusRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			SetSharedResourceStatusRequest object) {
		String requestBody = null;
		// A null request still produces a ClientRequest, with a null body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SetSharedResourceStatus", requestBody);
	}

	private SetSharedResourceStatusRequestMarshaller() {
		this(null);
	}

	public SetSharedResourceStatusRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
