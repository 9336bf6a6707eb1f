/*
 * Serializes a SetDNERequest with the injected Gson and wraps it in a ClientRequest tagged with
 * the SetDNE operation's qualified name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.SetDNERequest;
import com.google.gson.Gson;

public class SetDNERequestMarshaller implements Marshaller<SetDNERequest> {
	public ClientRequest marshal(final SetDNERequest awsRequest) {
		// A null request leads to a ClientRequest with a null body; Gson is not called.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.SetDNE", jsonRequest);
		return cr;
	}

	private final Gson gson;

	private SetDNERequestMarshaller() {
		gson = null;
	}

	public SetDNERequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
