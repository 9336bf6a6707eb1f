/*
 * Serializes a GetServiceConfigurationsRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest addressed to the fully qualified GetServiceConfigurations operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetServiceConfigurationsRequest;
import com.google.gson.Gson;

public class GetServiceConfigurationsRequestMarshaller implements
		Marshaller<GetServiceConfigurationsRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(GetServiceConfigurationsRequest argument) {
		// Left null for a null argument, so the ClientRequest is built with a null body and Gson
		// is not called.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetServiceConfigurations", body);
	}
	
	private GetServiceConfigurationsRequestMarshaller(){
        this.gson = null;
    }

    public GetServiceConfigurationsRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
