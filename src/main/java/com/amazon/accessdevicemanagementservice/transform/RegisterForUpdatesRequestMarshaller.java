/*
 * Builds the outgoing call for RegisterForUpdates: the request is serialized to JSON by the
 * constructor-supplied Gson and paired with the operation's qualified name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.RegisterForUpdatesRequest;
import com.google.gson.Gson;

public class RegisterForUpdatesRequestMarshaller implements Marshaller<RegisterForUpdatesRequest> {
	public ClientRequest marshal(final RegisterForUpdatesRequest awsRequest) {
		// Null input skips Gson entirely and leaves the request body null.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.RegisterForUpdates",
				jsonRequest);
		return cr;
	}

	private final Gson gson;

	private RegisterForUpdatesRequestMarshaller() {
		gson = null;
	}

	public RegisterForUpdatesRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
