/*
 * Handles replies to the unlink-shared-resource call, which has no success payload.
 * UnmarshalException parses the JSON error body and returns one of four typed exceptions, picked
 * by the suffix of "__type". If no suffix matches, it returns CoralUnknownException holding the
 * raw body. Malformed JSON or a missing "__type" becomes NativeException, and UnmarshalOutput
 * returns null for any body.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlinkSharedResourceActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {
		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// getString throws when "__type" is absent, so such a body surfaces as NativeException
			// instead of an unknown-error result.
			String typeStr = jsonObject.getString("__type");

            String message = "";
			// The message defaults to an empty string when the body has no "message" key.
			if(jsonObject.has("message"))
				message = jsonObject.getString("message");
			
            // Because this is a suffix test, "x.EntityDoesNotExistException" and a bare
            // "EntityDoesNotExistException" both map to the same typed exception. None of the four
            // names ends in another.
            if (typeStr.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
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

	private UnlinkSharedResourceActivityUnmarshaller(){
		this(null);
	}

	public UnlinkSharedResourceActivityUnmarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}

	@Override
	public ClientOutput UnmarshalOutput(String responseBody)
			throws NativeException {
		// This operation has no output
		return null;
	}
}
