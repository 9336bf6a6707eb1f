/*
 * Handles deregisterDevice responses. No success payload is decoded. An error body is parsed with
 * org.json, and its "__type" ending chooses among six PieFs exceptions, falling back to
 * CoralUnknownException. JSON parse errors and a missing "__type" become NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInternalServiceException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class deregisterDeviceActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson;
			
    private deregisterDeviceActivityUnmarshaller() {
    	this.gson = null;
    }
    
    public deregisterDeviceActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Always returns null; the body is ignored.
	 */
	public ClientOutput UnmarshalOutput(final String json) throws NativeException {
    	
    	return null;
    }
    
    
    public CoralException UnmarshalException(final String json) throws NativeException {
		try {
			JSONObject exceptionObject = new JSONObject(json);
			
			// getString throws on a missing key, turning such a body into NativeException.
			String exceptionType = exceptionObject.getString("__type");
			
			String message = "";
			if(exceptionObject.has("message")) {
				message = exceptionObject.getString("message");
			}
			
		
			// Matches on the end of the type only. PieFsInternalErrorException and
			// PieFsInternalServiceException are distinct endings, so
			// "ns#PieFsInternalServiceException" skips this branch and reaches the last named
			// test.
			if ( exceptionType.endsWith("PieFsInternalErrorException") ) {
				return new PieFsInternalErrorException(message);
			} else if ( exceptionType.endsWith("PieFsDeviceDeregisteredException") ) {
				return new PieFsDeviceDeregisteredException(message);
			} else if ( exceptionType.endsWith("PieFsInvalidInputException") ) {
				return new PieFsInvalidInputException(message);
			} else if ( exceptionType.endsWith("PieFsCustomerNotAuthorizedException") ) {
				return new PieFsCustomerNotAuthorizedException(message);
			} else if ( exceptionType.endsWith("PieFsDependencyException") ) {
				return new PieFsDependencyException(message);
			} else if ( exceptionType.endsWith("PieFsInternalServiceException") ) {
				return new PieFsInternalServiceException(message);
			} else {
				// Other types keep their type string and the whole body.
				return new CoralUnknownException(exceptionType, json);
			}
		} catch (JSONException e) {
		  	// Reached for unparseable JSON or a missing "__type".
		  	throw new NativeException(e);
		}
		
	}
}
