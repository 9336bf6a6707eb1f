/*
 * Packages a RemoveCustomerProfileRequest as JSON, using the Gson passed to the public
 * constructor, inside a ClientRequest addressed to the RemoveCustomerProfile operation.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.RemoveCustomerProfileRequest;
import com.google.gson.Gson;

public class RemoveCustomerProfileRequestMarshaller implements Marshaller<RemoveCustomerProfileRequest> {
	public ClientRequest marshal(final RemoveCustomerProfileRequest awsRequest) {
		// The null check keeps Gson from being called on a missing request; the resulting
		// ClientRequest then carries a null body.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.RemoveCustomerProfile",
				jsonRequest);
		return cr;
	}

	private final Gson gson;

	private RemoveCustomerProfileRequestMarshaller() {
		gson = null;
	}

	public RemoveCustomerProfileRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
