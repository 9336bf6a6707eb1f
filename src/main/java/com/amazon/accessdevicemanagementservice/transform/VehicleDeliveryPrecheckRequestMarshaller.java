/*
 * Serializes a vehicle delivery precheck request to JSON with the Gson supplied to the public
 * constructor and pairs it with the fixed VehicleDeliveryPrecheck operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckRequest;
import com.google.gson.Gson;

public class VehicleDeliveryPrecheckRequestMarshaller implements
		Marshaller<VehicleDeliveryPrecheckRequest> {
	private final Gson gson;

	private VehicleDeliveryPrecheckRequestMarshaller() {
		gson = null;
	}

	public ClientRequest marshal(VehicleDeliveryPrecheckRequest s) {
		String params = null;
		// When the request is null, no JSON is produced and the ClientRequest is built with null
		// params.
		if (s != null) {
			params = this.gson.toJson((Object) s);
		}
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.VehicleDeliveryPrecheck",
				params);
	}

	public VehicleDeliveryPrecheckRequestMarshaller(Gson gson) {
		this.gson = gson;
	}
}
