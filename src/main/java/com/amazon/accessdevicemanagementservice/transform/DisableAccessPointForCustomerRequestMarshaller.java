/*
 * Produces the ClientRequest for the DisableAccessPointForCustomer operation, with the request
 * serialised to JSON by the injected Gson and the operation named by its fully qualified service
 * path.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.DisableAccessPointForCustomerRequest;
import com.google.gson.Gson;

public class DisableAccessPointForCustomerRequestMarshaller implements Marshaller<DisableAccessPointForCustomerRequest> {

	private final Gson gson;

	private DisableAccessPointForCustomerRequestMarshaller() {
		gson = null;
	}

	public DisableAccessPointForCustomerRequestMarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(DisableAccessPointForCustomerRequest request) {
		// Null input yields a null body without calling Gson.
		String jsonBody = (request != null) ? gson.toJson(request) : null;
		return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.DisableAccessPointForCustomer", jsonBody);
	}
}
