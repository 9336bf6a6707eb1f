/*
 * Wraps an EvaluateSecureDeliveryPreferenceRequest in a ClientRequest for the
 * EvaluateSecureDeliveryPreference operation, writing the JSON body with the injected Gson and
 * naming the operation by its fully qualified service path.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceRequest;
import com.google.gson.Gson;

public class EvaluateSecureDeliveryPreferenceRequestMarshaller implements Marshaller<EvaluateSecureDeliveryPreferenceRequest> {

	private final Gson gson;

	private EvaluateSecureDeliveryPreferenceRequestMarshaller() {
		gson = null;
	}

	public EvaluateSecureDeliveryPreferenceRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(EvaluateSecureDeliveryPreferenceRequest request) {
		// A null request leaves the body null and bypasses Gson.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.EvaluateSecureDeliveryPreference", jsonBody);
	}
}
