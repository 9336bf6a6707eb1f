package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.PutAddressRequest;
import com.google.gson.Gson;

public class PutAddressRequestMarshaller implements Marshaller<PutAddressRequest> {
	public ClientRequest marshal(final PutAddressRequest awsRequest) {
		// A null request still yields a ClientRequest, but with a null body.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		// The operation name is fixed; only the body depends on the request.
		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PutAddress", jsonRequest);
		return cr;
	}

	private final Gson gson;

	private PutAddressRequestMarshaller() {
		gson = null;
	}

	public PutAddressRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
