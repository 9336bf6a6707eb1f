/*
 * Serializes an address validate-and-correct request to JSON with the Gson supplied to the public
 * constructor and pairs it with the fixed ValidateAndCorrectAddress operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.ValidateAndCorrectAddressRequest;
import com.google.gson.Gson;

public class ValidateAndCorrectAddressRequestMarshaller implements Marshaller<ValidateAndCorrectAddressRequest> {
	private final Gson gson;

	private ValidateAndCorrectAddressRequestMarshaller() {
		gson = null;
	}

	public ClientRequest marshal(ValidateAndCorrectAddressRequest s) {
		String params = null;
		// When the request is null, no JSON is produced and the ClientRequest is built with null
		// params.
		if (s != null) {
			params = this.gson.toJson((Object) s);
		}
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.ValidateAndCorrectAddress",
				params);
	}

	public ValidateAndCorrectAddressRequestMarshaller(Gson gson){
		this.gson = gson;
	}
}
