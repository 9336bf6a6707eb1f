/*
 * Builds the ClientRequest for SetAccessActivationState from the request's Gson JSON form and the
 * operation's qualified name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.SetAccessActivationStateRequest;
import com.google.gson.Gson;

public class SetAccessActivationStateRequestMarshaller implements Marshaller<SetAccessActivationStateRequest> {
	public ClientRequest marshal(final SetAccessActivationStateRequest awsRequest) {
		// For a null request, Gson is skipped and the body stays null, so the call still yields a
		// ClientRequest; serialization uses the instance given to the public constructor.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.SetAccessActivationState",
				jsonRequest);
		return cr;
	}

	private final Gson gson;

	private SetAccessActivationStateRequestMarshaller() {
		gson = null;
	}

	public SetAccessActivationStateRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
