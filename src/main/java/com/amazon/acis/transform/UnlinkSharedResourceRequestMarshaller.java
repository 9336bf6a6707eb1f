/*
 * Serializes an UnlinkSharedResourceRequest with the injected Gson into a ClientRequest for the
 * UnlinkSharedResource operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.UnlinkSharedResourceRequest;
import com.google.gson.Gson;

public class UnlinkSharedResourceRequestMarshaller implements Marshaller<UnlinkSharedResourceRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			UnlinkSharedResourceRequest object) {
		String requestBody = null;
		// A null request is sent as a ClientRequest with a null body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.UnlinkSharedResource", requestBody);
	}

	private UnlinkSharedResourceRequestMarshaller() {
		this(null);
	}

	public UnlinkSharedResourceRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
