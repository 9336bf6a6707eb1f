/*
 * Handles replies to the set-owner-guest-relationship-status call, which returns no payload.
 * UnmarshalException matches the suffix of the JSON "__type" field against three known exception
 * names and returns the matching exception, or CoralUnknownException holding the raw body.
 * UnmarshalOutput returns null for every input.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetOwnerGuestRelationshipStatusActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {	
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// "__type" is mandatory; if the body lacks it, the resulting JSONException is wrapped
			// in NativeException.
			String typeStr = jsonObject.getString("__type");
            String message = "";
 			if(jsonObject.has("message"))
				message = jsonObject.getString("message");

			// For example, a type ending in "StorageException" fails the first two checks and
			// returns StorageException. A type matching none of the three returns
			// CoralUnknownException.
			if (typeStr.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            if (typeStr.endsWith("ValidationException"))
                return new ValidationException(message);
            if (typeStr.endsWith("StorageException"))
                return new StorageException(message);
            return new CoralUnknownException(typeStr, responseBody);
		} 
		catch (JSONException jsonException) {
			throw new NativeException(jsonException);
		}
	}

	private SetOwnerGuestRelationshipStatusActivityUnmarshaller(){
		this(null);
	}

	public SetOwnerGuestRelationshipStatusActivityUnmarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}

	@Override
	public ClientOutput UnmarshalOutput(String responseBody)
			throws NativeException {
		// This operation has no output
		return null;
	}
}
