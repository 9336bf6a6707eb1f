/*
 * Builds the ClientRequest for the GetAPCoordinateInfo operation, using the injected Gson to turn
 * the request into its JSON body.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetAPCoordinateInfoRequest;
import com.google.gson.Gson;

public class GetAPCoordinateInfoRequestMarshaller implements Marshaller<GetAPCoordinateInfoRequest> {

	private final Gson gson;

	private GetAPCoordinateInfoRequestMarshaller() {
		gson = null;
	}

	public GetAPCoordinateInfoRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(GetAPCoordinateInfoRequest request) {
		// With a null request Gson is skipped and the body is null.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetAPCoordinateInfo", jsonBody);
	}
}
