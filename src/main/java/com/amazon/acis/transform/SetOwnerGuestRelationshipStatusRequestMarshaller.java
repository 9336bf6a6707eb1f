/*
 * Wraps a SetOwnerGuestRelationshipStatusRequest, serialized by the injected Gson, in a
 * ClientRequest addressed to the SetOwnerGuestRelationshipStatus operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.SetOwnerGuestRelationshipStatusRequest;
import com.google.gson.Gson;

public class SetOwnerGuestRelationshipStatusRequestMarshaller implements Marshaller<SetOwnerGuestRelationshipStatusRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			SetOwnerGuestRelationshipStatusRequest object) {
		String requestBody = null;
		// A null request skips Gson, and the resulting ClientRequest has a null body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SetOwnerGuestRelationshipStatus", requestBody);
	}

	private SetOwnerGuestRelationshipStatusRequestMarshaller() {
		this(null);
	}

	public SetOwnerGuestRelationshipStatusRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
