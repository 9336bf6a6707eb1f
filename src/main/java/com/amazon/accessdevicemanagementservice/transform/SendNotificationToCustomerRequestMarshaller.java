/*
 * Serializes a SendNotificationToCustomerRequest through the injected Gson and places the JSON in
 * a ClientRequest addressed by the SendNotificationToCustomer operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.SendNotificationToCustomerRequest;
import com.google.gson.Gson;

public class SendNotificationToCustomerRequestMarshaller implements Marshaller<SendNotificationToCustomerRequest> {
	public ClientRequest marshal(final SendNotificationToCustomerRequest awsRequest) {
		// Null requests are passed through as a null body rather than serialized, so a
		// ClientRequest is still created and returned to the caller.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.SendNotificationToCustomer",
				jsonRequest);
		return cr;
	}

	private final Gson gson;

	private SendNotificationToCustomerRequestMarshaller() {
		gson = null;
	}

	public SendNotificationToCustomerRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
