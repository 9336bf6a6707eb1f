/*
 * Builds the ClientRequest for the DeleteDeviceFromDeviceRegistry operation: the request object
 * becomes the JSON body through the injected Gson, and the operation is named by its fully
 * qualified service path.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromDeviceRegistryRequest;
import com.google.gson.Gson;

public class DeleteDeviceFromDeviceRegistryRequestMarshaller implements Marshaller<DeleteDeviceFromDeviceRegistryRequest> {

	private final Gson gson;

	private DeleteDeviceFromDeviceRegistryRequestMarshaller() {
		gson = null;
	}

	public DeleteDeviceFromDeviceRegistryRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(DeleteDeviceFromDeviceRegistryRequest request) {
		// Null requests skip Gson and produce a request with a null body.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteDeviceFromDeviceRegistry", jsonBody);
	}
}
