/*
 * Serialises a DeleteDeviceFromAccessPointRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest addressed to the DeleteDeviceFromAccessPoint operation by its fully qualified
 * name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointRequest;
import com.google.gson.Gson;

public class DeleteDeviceFromAccessPointRequestMarshaller implements Marshaller<DeleteDeviceFromAccessPointRequest> {

	private final Gson gson;

	private DeleteDeviceFromAccessPointRequestMarshaller() {
		gson = null;
	}

	public DeleteDeviceFromAccessPointRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(DeleteDeviceFromAccessPointRequest request) {
		// A null request gives a null body and skips Gson entirely.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteDeviceFromAccessPoint", jsonBody);
	}
}
