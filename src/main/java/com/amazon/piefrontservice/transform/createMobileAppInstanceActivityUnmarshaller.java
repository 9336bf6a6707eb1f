/*
 * Decodes createMobileAppInstance responses. Success JSON is mapped by Gson onto
 * MobileAppInstanceResponse. Error JSON is read with org.json, and its "__type" suffix picks one
 * of five PieFs exceptions or CoralUnknownException. Parse failures on either path surface as
 * NativeException, and the error path hands back the exception object without throwing it.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.MobileAppInstanceResponse;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class createMobileAppInstanceActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson;
			
    private createMobileAppInstanceActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public createMobileAppInstanceActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Wraps any Gson failure in NativeException; a null or empty body decodes to null.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	try {
	    	return gson.fromJson(json, MobileAppInstanceResponse.class);
    	} catch (Exception e) {
    		throw new NativeException(e);
    	}
    }
    
    
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// Throws JSONException when the key is missing, giving NativeException rather than an
			// unknown-type exception.
			String exceptionType = exceptionObject.getString("__type");
			
			// Defaults to empty so an error without "message" still maps to a typed exception.
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// Each test matches on the end of the string, so "ns#PieFsDependencyException" selects
			// PieFsDependencyException.
			if ( exceptionType.endsWith("PieFsConcurrentModificationException") ) {
				return new PieFsConcurrentModificationException(message);
			} else if ( exceptionType.endsWith("PieFsDependencyException") ) {
				return new PieFsDependencyException(message);
			} else if ( exceptionType.endsWith("PieFsInternalErrorException") ) {
				return new PieFsInternalErrorException(message);
			} else if ( exceptionType.endsWith("PieFsInvalidInputException") ) {
				return new PieFsInvalidInputException(message);
			} else if ( exceptionType.endsWith("PieFsException") ) {
				// Only a type ending exactly in "PieFsException" gets here. None of the other four
				// names end with that text, so their order does not matter.
				return new PieFsException(message);
			} else {
				// Fallback for any other type, keeping the type string and the raw JSON.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	// Malformed JSON or a missing "__type" ends here.
		  	throw new NativeException(e);
		}
		
	}
}
