/*
 * Converts HandleNewRegionsSupported replies into objects. A success body is mapped by Gson onto
 * HandleNewRegionsSupportedResponse. For an error body, the "__type" suffix selects a
 * ServiceDependencyException, ValidationException or StorageException, each given the "message"
 * field or "" when it is missing. Unmatched types become CoralUnknownException. Parse errors on
 * either path are rethrown as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.HandleNewRegionsSupportedResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class HandleNewRegionsSupportedActivityUnmarshaller implements Unmarshaller {

	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String body)
			throws NativeException {
		try {
			JSONObject json = new JSONObject(body);
			// JSONException from a missing "__type" is caught below and rethrown as
			// NativeException.
			String type = json.getString("__type");
			String message = "";
			if (json.has("message")) {
				message = json.getString("message");
			}
			// The first suffix that matches decides the result, so "ns#StorageException" passes
			// the first two checks and returns at the third.
			if (type.endsWith("ServiceDependencyException")) {
				return new ServiceDependencyException(message);
			}
	 		if (type.endsWith("ValidationException")) {
				return new ValidationException(message);
			}
	 		if (type.endsWith("StorageException")) {
				return new StorageException(message);
			}

		// The fallback keeps the unknown type name and the untouched body.
		return new CoralUnknownException(type, body);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
	
	/**
	 * Gson yields null for an empty body, and any exception it throws is wrapped in
	 * NativeException.
	 */
	@Override
	public ClientOutput UnmarshalOutput(String body) throws NativeException {
		try {
			
			return this.gson.fromJson(body, HandleNewRegionsSupportedResponse.class);
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}
	
	private HandleNewRegionsSupportedActivityUnmarshaller(){
        this.gson = null;
    }

    public HandleNewRegionsSupportedActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
}
