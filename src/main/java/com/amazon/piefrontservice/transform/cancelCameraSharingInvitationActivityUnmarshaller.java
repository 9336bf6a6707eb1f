/*
 * Handles responses to cancelling a camera sharing invitation in the same way as the accept case.
 * Success yields no output object. An error "__type" ending in PieFsInvitationNotFoundException
 * maps to that exception, and any other type maps to CoralUnknownException. Unparseable JSON or a
 * missing "__type" becomes NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsInvitationNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class cancelCameraSharingInvitationActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson;
			
    private cancelCameraSharingInvitationActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public cancelCameraSharingInvitationActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Returns null for every input; the body is not read.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	
    	return null;
    }
    
    
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// Required key: its absence throws JSONException and so leads to NativeException.
			String exceptionType = exceptionObject.getString("__type");
			
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// Any prefix before the name is accepted, for example
			// "a.b.PieFsInvitationNotFoundException". A missing "message" gives an empty string.
			if ( exceptionType.endsWith("PieFsInvitationNotFoundException") ) {
				return new PieFsInvitationNotFoundException(message);
			} else {
				// Carries the raw type string and the full body for types not named above.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	throw new NativeException(e);
		}
		
	}
}
