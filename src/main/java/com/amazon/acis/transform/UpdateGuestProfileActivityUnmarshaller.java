/*
 * Maps replies to the update-guest-profile call onto Java objects. UnmarshalException parses a
 * JSON error body and returns one of six typed exceptions, chosen by the suffix of "__type", or
 * CoralUnknownException with the raw body. UnmarshalOutput binds a success body into
 * UpdateGuestProfileResponse through the constructor's Gson. Both methods wrap parse failures in
 * NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ResourceException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.UpdateGuestProfileResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateGuestProfileActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {
		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// "__type" is required; if it is missing, the JSONException from getString becomes
			// NativeException.
			String typeStr = jsonObject.getString("__type");
 			String message = "";
			// The message is optional and defaults to an empty string.
			if(jsonObject.has("message"))
				message = jsonObject.getString("message");

            // Checks run top to bottom and the first suffix match wins. None of the six names ends
            // in another, so the order of the checks does not change the result.
            if (typeStr.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
            if (typeStr.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            if (typeStr.endsWith("EntityAlreadyExistsException"))
                return new EntityAlreadyExistsException(message);
            // The suffix test is broad here: a type string such as "SharedResourceException" also
            // ends in "ResourceException" and would map to ResourceException.
            if (typeStr.endsWith("ResourceException"))
                return new ResourceException(message);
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

	@Override
	public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
		try {
            // Any exception from Gson, such as malformed JSON or a mismatched field type, is
            // caught below and rethrown as NativeException.
            UpdateGuestProfileResponse response = gson.fromJson(responseBody, UpdateGuestProfileResponse.class);
            return response;
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
	}

	private UpdateGuestProfileActivityUnmarshaller(){
		this(null);
	}

	public UpdateGuestProfileActivityUnmarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
