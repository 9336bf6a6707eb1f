/*
 * Serializes a keep-alive input with the injected Gson into a ClientRequest carrying the fully
 * qualified deviceKeepAlive operation name. Any ClientInput is accepted.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.google.gson.Gson;

public class deviceKeepAliveActivityMarshaller implements Marshaller<ClientInput>{

	private final Gson gson;
	
    private deviceKeepAliveActivityMarshaller() {
    	this.gson = null;
    }
    
    public deviceKeepAliveActivityMarshaller(Gson gson) {
		this.gson = gson;
	}
    
	public ClientRequest marshal(final ClientInput activityInput) {
		// Null input leaves this null, giving a request with no content rather than an error.
		String content = null;
		
        // Marshall the JSON string
		if ( activityInput!= null ) {
			content = gson.toJson( activityInput );
		}
        
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.deviceKeepAlive", content);
    }

}
