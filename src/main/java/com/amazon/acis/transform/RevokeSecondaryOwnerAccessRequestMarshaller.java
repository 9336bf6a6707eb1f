/*
 * Serializes a RevokeSecondaryOwnerAccessRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest tagged with the fully qualified operation name.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.RevokeSecondaryOwnerAccessRequest;
import com.google.gson.Gson;

public class RevokeSecondaryOwnerAccessRequestMarshaller implements Marshaller<RevokeSecondaryOwnerAccessRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			RevokeSecondaryOwnerAccessRequest object) {
		String requestBody = null;
		// A null request still yields a ClientRequest, carrying the operation name and a null
		// body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.RevokeSecondaryOwnerAccess", requestBody);
	}

	private RevokeSecondaryOwnerAccessRequestMarshaller() {
		this(null);
	}

	public RevokeSecondaryOwnerAccessRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
