/*
 * Turns a GetSupportedDeviceModelsRequest into a ClientRequest: the argument is serialized to JSON
 * with the injected Gson and sent under the fully qualified GetSupportedDeviceModels operation
 * name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsRequest;
import com.google.gson.Gson;

public class GetSupportedDeviceModelsRequestMarshaller implements
		Marshaller<GetSupportedDeviceModelsRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(GetSupportedDeviceModelsRequest argument) {
		// A null argument keeps this null, giving a request with no body rather than a call into
		// Gson.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetSupportedDeviceModels", body);
	}
	
	private GetSupportedDeviceModelsRequestMarshaller(){
        this.gson = null;
    }

    public GetSupportedDeviceModelsRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
