/*
 * Handles replies of the delete-media-file call. Success yields no output object, and an error
 * body becomes an entity-not-found, validation or storage exception chosen by the ending of its
 * "__type" name, or a generic unknown exception otherwise.
 */
package com.amazon.accessdevicemanagementservice.transform;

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

public class DeleteMediaFileActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private DeleteMediaFileActivityUnmarshaller() {
		gson = null;
	}

	public DeleteMediaFileActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Always returns null; the payload is not read.
	 */
	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		return null;
	}

	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			JSONObject jsonObject = new JSONObject(payload);
			String exceptionType = jsonObject.getString("__type");
	
			String message = "";
			// Only a present "message" key replaces the empty default.
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			if (exceptionType.endsWith("EntityDoesNotExistException"))
				return new EntityDoesNotExistException(message);

			if (exceptionType.endsWith("ValidationException"))
				return new ValidationException(message);

			if (exceptionType.endsWith("StorageException"))
				return new StorageException(message);

			// Example: "__type" "svc#ThrottlingException" matches none of the three suffixes and
			// returns the unknown exception with that name and the full payload.
			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
}
