/*
 * Builds the outgoing GetStaticVendorInfo call: the request object becomes a JSON body through the
 * injected Gson and is paired with the fully qualified operation name in a ClientRequest.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetStaticVendorInfoRequest;
import com.google.gson.Gson;

public class GetStaticVendorInfoRequestMarshaller implements
		Marshaller<GetStaticVendorInfoRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(GetStaticVendorInfoRequest argument) {
		// A null argument leaves the body null instead of serializing it.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetStaticVendorInfo", body);
	}
	
	private GetStaticVendorInfoRequestMarshaller(){
        this.gson = null;
    }

    public GetStaticVendorInfoRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
