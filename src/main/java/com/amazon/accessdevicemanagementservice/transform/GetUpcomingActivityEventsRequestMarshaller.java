/*
 * Serializes a GetUpcomingActivityEventsRequest to JSON with the injected Gson and wraps it in a
 * ClientRequest for the fully qualified GetUpcomingActivityEvents operation.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetUpcomingActivityEventsRequest;
import com.google.gson.Gson;

public class GetUpcomingActivityEventsRequestMarshaller implements
		Marshaller<GetUpcomingActivityEventsRequest> {
	
	private final Gson gson;

	@Override
	public ClientRequest marshal(GetUpcomingActivityEventsRequest argument) {
		// Left null for a null argument, so the ClientRequest carries no body and Gson is not
		// called.
		String body = null;
		
		if (argument != null) {
			body = this.gson.toJson(argument);
		}
		
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetUpcomingActivityEvents", body);
	}
	
	private GetUpcomingActivityEventsRequestMarshaller(){
        this.gson = null;
    }

    public GetUpcomingActivityEventsRequestMarshaller(Gson gson){
        this.gson = gson;
    }
}
