/*
 * Handles replies to the set-shared-resource-status call, which has no success payload.
 * UnmarshalException reads the JSON "__type" field and returns EntityDoesNotExistException,
 * ValidationException or StorageException by name suffix. Anything else becomes
 * CoralUnknownException carrying the full body. UnmarshalOutput returns null whatever the body is.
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

public class SetSharedResourceStatusActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {
		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// A body without "__type" makes getString throw, and the failure surfaces as
			// NativeException.
			String typeStr = jsonObject.getString("__type");
            String message = "";
 			if(jsonObject.has("message"))
				message = jsonObject.getString("message");

			// Matching uses endsWith, so a prefix before the exception name is ignored. The three
			// names do not overlap as suffixes, so the order of the checks is free.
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

	private SetSharedResourceStatusActivityUnmarshaller(){
		this(null);
	}

	public SetSharedResourceStatusActivityUnmarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}

	@Override
	public ClientOutput UnmarshalOutput(String responseBody)
			throws NativeException {
		// This operation has no output
		return null;
	}
}
