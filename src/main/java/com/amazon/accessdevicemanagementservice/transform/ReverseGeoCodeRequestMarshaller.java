/*
 * Prepares ReverseGeoCode calls by turning the request into JSON with the injected Gson and
 * wrapping it in a ClientRequest named for the ReverseGeoCode operation.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.ReverseGeoCodeRequest;
import com.google.gson.Gson;

public class ReverseGeoCodeRequestMarshaller implements Marshaller<ReverseGeoCodeRequest> {
	public ClientRequest marshal(final ReverseGeoCodeRequest awsRequest) {
		// A null request gives a null body; Gson is only invoked for non-null input.
		final String jsonRequest = (awsRequest != null) ? gson.toJson(awsRequest) : null;

		final ClientRequest cr = new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.ReverseGeoCode", jsonRequest);
		return cr;
	}

	private final Gson gson;

	private ReverseGeoCodeRequestMarshaller() {
		gson = null;
	}

	public ReverseGeoCodeRequestMarshaller(final Gson gson) {
		this.gson = gson;
	}
}
