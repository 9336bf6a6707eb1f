/*
 * Decodes crossGeofenceBoundary responses. A success body becomes a CrossGeofenceBoundaryResponse
 * through the injected Gson. An error body is parsed with org.json, and the ending of its "__type"
 * selects one of ten PieFs exception types, with CoralUnknownException for anything else. Both
 * paths turn parse errors into NativeException. The error path returns the exception it builds
 * rather than throwing it.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.CrossGeofenceBoundaryResponse;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsDeviceMessagingException;
import com.amazon.piefrontservice.PieFsDeviceNotConnectedException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class crossGeofenceBoundaryActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson;
			
    private crossGeofenceBoundaryActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public crossGeofenceBoundaryActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Gson fills CrossGeofenceBoundaryResponse by field name. Any exception it raises is rewrapped
	 * as NativeException, and a null or empty body returns null.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	try {
	    	return gson.fromJson(json, CrossGeofenceBoundaryResponse.class);
    	} catch (Exception e) {
    		throw new NativeException(e);
    	}
    }
    
    
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// Missing "__type" makes getString throw, so the method ends in NativeException rather
			// than a typed result.
			String exceptionType = exceptionObject.getString("__type");
			
			// An absent "message" leaves this empty while the type is still matched normally.
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// The suffix test ignores whatever comes before the class name:
			// "x.PieFsDeviceNotConnectedException" still reaches its own branch further down. No
			// listed name is a suffix of another, so the order of the ten tests does not change
			// the outcome.
			if ( exceptionType.endsWith("PieFsCustomerNotAuthorizedException") ) {
				return new PieFsCustomerNotAuthorizedException(message);
			} else if ( exceptionType.endsWith("PieFsConcurrentModificationException") ) {
				return new PieFsConcurrentModificationException(message);
			} else if ( exceptionType.endsWith("PieFsDeviceMessagingException") ) {
				return new PieFsDeviceMessagingException(message);
			} else if ( exceptionType.endsWith("PieFsResourceNotFoundException") ) {
				return new PieFsResourceNotFoundException(message);
			} else if ( exceptionType.endsWith("PieFsDependencyException") ) {
				return new PieFsDependencyException(message);
			} else if ( exceptionType.endsWith("PieFsDeviceNotConnectedException") ) {
				return new PieFsDeviceNotConnectedException(message);
			} else if ( exceptionType.endsWith("PieFsInternalErrorException") ) {
				return new PieFsInternalErrorException(message);
			} else if ( exceptionType.endsWith("PieFsDeviceDeregisteredException") ) {
				return new PieFsDeviceDeregisteredException(message);
			} else if ( exceptionType.endsWith("PieFsInvalidInputException") ) {
				return new PieFsInvalidInputException(message);
			} else if ( exceptionType.endsWith("PieFsException") ) {
				// Matched only when the type ends in exactly "PieFsException", such as
				// "ns#PieFsException". The longer names above never end with that text.
				return new PieFsException(message);
			} else {
				// Any type outside the ten keeps its type string and the complete JSON body.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	// Covers malformed JSON and a missing "__type".
		  	throw new NativeException(e);
		}
		
	}
}
