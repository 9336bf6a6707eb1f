/*
 * Serializes a HandleNewRegionsSupportedRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest addressed to the fully qualified HandleNewRegionsSupported operation.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.HandleNewRegionsSupportedRequest;
import com.google.gson.Gson;

public class HandleNewRegionsSupportedRequestMarshaller implements
		Marshaller<HandleNewRegionsSupportedRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(HandleNewRegionsSupportedRequest argument) {
		// A null argument leaves the body null, so Gson is not called and the request has no
		// payload.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.HandleNewRegionsSupported", body);
	}
	
	private HandleNewRegionsSupportedRequestMarshaller(){
        this.gson = null;
    }

    public HandleNewRegionsSupportedRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
