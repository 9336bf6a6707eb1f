/*
 * Converts an UpdateGuestProfileRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the UpdateGuestProfile operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.UpdateGuestProfileRequest;
import com.google.gson.Gson;

public class UpdateGuestProfileRequestMarshaller implements Marshaller<UpdateGuestProfileRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			UpdateGuestProfileRequest object) {
		String requestBody = null;
		// A null request is not serialized; the ClientRequest then has a null body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.UpdateGuestProfile", requestBody);
	}

	private UpdateGuestProfileRequestMarshaller() {
		this(null);
	}

	public UpdateGuestProfileRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
