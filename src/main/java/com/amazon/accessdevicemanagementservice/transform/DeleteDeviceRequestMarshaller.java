/*
 * Wraps a DeleteDeviceRequest as a ClientRequest for the DeleteDevice operation, using the
 * injected Gson to write the JSON body.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteDeviceRequest;
import com.google.gson.Gson;

public class DeleteDeviceRequestMarshaller implements Marshaller<DeleteDeviceRequest> {

	private final Gson gson;

	private DeleteDeviceRequestMarshaller() {
		gson = null;
	}

	public DeleteDeviceRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(DeleteDeviceRequest request) {
		// When request is null, Gson is not called and the body stays null.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteDevice", jsonBody);
	}
}
