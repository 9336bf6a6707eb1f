/*
 * Handles responses to accepting a camera sharing invitation. No success payload is decoded. An
 * error body is parsed with org.json and becomes PieFsInvitationNotFoundException when its
 * "__type" ends with that name, or CoralUnknownException otherwise. JSON failures, including a
 * missing "__type", become NativeException.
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

public class acceptCameraSharingInvitationActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson;
			
    private acceptCameraSharingInvitationActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public acceptCameraSharingInvitationActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Always returns null whatever the body holds, so success carries no output object.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	
    	return null;
    }
    
    
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// A body without "__type" makes getString throw, which is caught below and rethrown as
			// NativeException.
			String exceptionType = exceptionObject.getString("__type");
			
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// Because this is a suffix match, a prefixed type such as
			// "ns#PieFsInvitationNotFoundException" also matches. The message is empty when the
			// body has none.
			if ( exceptionType.endsWith("PieFsInvitationNotFoundException") ) {
				return new PieFsInvitationNotFoundException(message);
			} else {
				// Keeps the unrecognised type string and the raw body together.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	throw new NativeException(e);
		}
		
	}
}
