/*
 * Serializes a VS_StartSessionInput with the injected Gson and wraps it in a ClientRequest that
 * also carries the fully qualified VS_StartSession operation name.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.VS_StartSessionInput;
import com.google.gson.Gson;

public class VS_StartSessionInputMarshaller implements Marshaller<VS_StartSessionInput>{

	private final Gson gson;
	
    private VS_StartSessionInputMarshaller() {
    	this.gson = null;
    }
    
    public VS_StartSessionInputMarshaller(Gson gson) {
		this.gson = gson;
	}
    
	public ClientRequest marshal(final VS_StartSessionInput activityInput) {
		// Stays null when no input is given, so a null input yields a request with null content
		// instead of a failure.
		String content = null;
		
        // Marshall the JSON string
		if ( activityInput!= null ) {
			content = gson.toJson( activityInput );
		}
        
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.VS_StartSession", content);
    }

}
