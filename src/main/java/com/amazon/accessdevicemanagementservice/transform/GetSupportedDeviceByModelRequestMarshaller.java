/*
 * Serializes a GetSupportedDeviceByModelRequest with the injected Gson and wraps the JSON in a
 * ClientRequest addressed to the fully qualified GetSupportedDeviceByModel operation.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelRequest;
import com.google.gson.Gson;

public class GetSupportedDeviceByModelRequestMarshaller implements
		Marshaller<GetSupportedDeviceByModelRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(GetSupportedDeviceByModelRequest argument) {
		// Stays null when argument is null, so the request goes out without a body and Gson is not
		// called.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetSupportedDeviceByModel", body);
	}
	
	private GetSupportedDeviceByModelRequestMarshaller(){
        this.gson = null;
    }

    public GetSupportedDeviceByModelRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
