/*
 * Serializes a RequestDeviceActionPreCheckRequest with the injected Gson and wraps the JSON,
 * together with the operation's fully qualified name, in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.RequestDeviceActionPreCheckRequest;
import com.google.gson.Gson;

public class RequestDeviceActionPreCheckRequestMarshaller implements Marshaller<RequestDeviceActionPreCheckRequest> {
	public ClientRequest marshal(final RequestDeviceActionPreCheckRequest awsRequest) {
		// When the request is null, no JSON is produced and the ClientRequest is built with a null
		// body instead of failing.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.RequestDeviceActionPreCheck",
				jsonRequest);
		return cr;
	}

	private final Gson gson;

	private RequestDeviceActionPreCheckRequestMarshaller() {
		gson = null;
	}

	public RequestDeviceActionPreCheckRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
