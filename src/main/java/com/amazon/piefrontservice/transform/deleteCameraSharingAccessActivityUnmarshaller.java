/*
 * Handles deleteCameraSharingAccess responses. Success produces no output object. An error body is
 * parsed with org.json, and a "__type" ending in PieFsInvalidInputException or
 * PieFsRelationshipMissingException maps to that exception, while any other type maps to
 * CoralUnknownException. Bad JSON or a missing "__type" becomes NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsRelationshipMissingException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class deleteCameraSharingAccessActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson;
			
    private deleteCameraSharingAccessActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public deleteCameraSharingAccessActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Returns null regardless of the body.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	
    	return null;
    }
    
    
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// Required: without it getString throws and the result is NativeException.
			String exceptionType = exceptionObject.getString("__type");
			
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// Suffix match, so "ns#PieFsRelationshipMissingException" reaches the next branch.
			// Neither name ends with the other, so the order of the two tests is irrelevant.
			// Message defaults to empty.
			if ( exceptionType.endsWith("PieFsInvalidInputException") ) {
				return new PieFsInvalidInputException(message);
			} else if ( exceptionType.endsWith("PieFsRelationshipMissingException") ) {
				return new PieFsRelationshipMissingException(message);
			} else {
				// Keeps the unmatched type string plus the raw body.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	throw new NativeException(e);
		}
		
	}
}
