/*
 * Turns a DeleteMediaFileRequest into a ClientRequest for the DeleteMediaFile operation,
 * serialising it to JSON through the injected Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DeleteMediaFileRequest;
import com.google.gson.Gson;

public class DeleteMediaFileRequestMarshaller implements Marshaller<DeleteMediaFileRequest> {

	private final Gson gson;

	private DeleteMediaFileRequestMarshaller() {
		gson = null;
	}

	public DeleteMediaFileRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(DeleteMediaFileRequest request) {
		// A null request gives a null body and Gson is not invoked.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DeleteMediaFile", jsonBody);
	}
}
