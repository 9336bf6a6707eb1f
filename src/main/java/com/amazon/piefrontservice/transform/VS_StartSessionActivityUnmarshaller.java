/*
 * Turns VS_StartSession responses from JSON back into objects. A success body becomes a
 * VS_StartSessionOutput through the Gson instance passed in at construction. An error body is read
 * with org.json and becomes one of six PieFs exception types, chosen by how its "__type" field
 * ends. A parse failure on either path is rethrown as NativeException, and the error path returns
 * the exception object instead of throwing it.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsSessionConnectionFailedException;
import com.amazon.piefrontservice.VS_StartSessionOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VS_StartSessionActivityUnmarshaller implements Unmarshaller {
	
	/**
	 * Only UnmarshalOutput uses this; the error path parses with org.json instead.
	 */
	private final Gson gson;
			
    private VS_StartSessionActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public VS_StartSessionActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Maps the whole body onto VS_StartSessionOutput by field name. Any exception from Gson, such
	 * as malformed JSON, is wrapped in NativeException. A null or empty body gives null rather
	 * than an error.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	try {
	    	return gson.fromJson(json, VS_StartSessionOutput.class);
    	} catch (Exception e) {
    		throw new NativeException(e);
    	}
    }
    
    
    /**
     * Builds, but does not throw, the exception that an error body describes.
     */
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// getString throws JSONException when "__type" is absent, so such a body ends in
			// NativeException rather than CoralUnknownException.
			String exceptionType = exceptionObject.getString("__type");
			
			// An error body with no "message" key still yields a typed exception, with an empty
			// message.
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// The suffix match accepts any prefix before the class name, so a "__type" of
			// "ns#PieFsCustomerNotAuthorizedException" still selects this branch.
			if ( exceptionType.endsWith("PieFsCustomerNotAuthorizedException") ) {
				return new PieFsCustomerNotAuthorizedException(message);
			} else if ( exceptionType.endsWith("PieFsSessionConnectionFailedException") ) {
				return new PieFsSessionConnectionFailedException(message);
			} else if ( exceptionType.endsWith("PieFsDeviceDeregisteredException") ) {
				return new PieFsDeviceDeregisteredException(message);
			} else if ( exceptionType.endsWith("PieFsInvalidInputException") ) {
				return new PieFsInvalidInputException(message);
			} else if ( exceptionType.endsWith("PieFsException") ) {
				// Reached only for a type ending in exactly "PieFsException". None of the longer
				// names tested here end with that text, so moving this test up or down does not
				// change which branch wins.
				return new PieFsException(message);
			} else if ( exceptionType.endsWith("PieFsInternalServiceException") ) {
				return new PieFsInternalServiceException(message);
			} else {
				// Any other type keeps both its raw type string and the whole JSON body.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	// Reached for malformed JSON or a missing "__type".
		  	throw new NativeException(e);
		}
		
	}
}
