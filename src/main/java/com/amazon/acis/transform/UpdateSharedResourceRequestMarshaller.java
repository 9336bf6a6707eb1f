/*
 * Serializes an UpdateSharedResourceRequest with the injected Gson into a ClientRequest for the
 * UpdateSharedResource operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.UpdateSharedResourceRequest;
import com.google.gson.Gson;

public class UpdateSharedResourceRequestMarshaller implements Marshaller<UpdateSharedResourceRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			UpdateSharedResourceRequest object) {
		String requestBody = null;
		// A null request yields a ClientRequest with a null body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.UpdateSharedResource", requestBody);
	}

	private UpdateSharedResourceRequestMarshaller() {
		this(null);
	}

	public UpdateSharedResourceRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
