/*
 * Builds the GetUserDeviceByRingUserId call by serializing the request with the injected Gson and
 * pairing that JSON with the fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetUserDeviceByRingUserIdRequest;
import com.google.gson.Gson;

public class GetUserDeviceByRingUserIdRequestMarshaller implements
		Marshaller<GetUserDeviceByRingUserIdRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(GetUserDeviceByRingUserIdRequest argument) {
		// Remains null for a null argument, so the request is still built but carries no body.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetUserDeviceByRingUserId", body);
	}
	
	private GetUserDeviceByRingUserIdRequestMarshaller(){
        this.gson = null;
    }

    public GetUserDeviceByRingUserIdRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
