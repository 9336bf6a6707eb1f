/*
 * Builds the client request for the device-settings update operation by serializing the request
 * object to JSON with the Gson from the public constructor and pairing it with the fixed operation
 * name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.UpdateDeviceSettingsRequest;
import com.google.gson.Gson;

public class UpdateDeviceSettingsRequestMarshaller implements
		Marshaller<UpdateDeviceSettingsRequest> {
	private final Gson gson;

	private UpdateDeviceSettingsRequestMarshaller() {
		gson = null;
	}

	public ClientRequest marshal(UpdateDeviceSettingsRequest s) {
		String params = null;
		// A null request is not serialized, but the ClientRequest is still made, with null params.
		if (s != null) {
			params = this.gson.toJson((Object) s);
		}
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UpdateDeviceSettings",
				params);
	}

	public UpdateDeviceSettingsRequestMarshaller(Gson gson) {
		this.gson = gson;
	}
}
