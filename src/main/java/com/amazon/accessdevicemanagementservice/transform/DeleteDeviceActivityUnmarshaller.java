/*
 * Maps JSON error replies from the device-delete call to typed exceptions, while a success reply
 * yields no output object. The error path reads "__type" and an optional "message", matches the
 * type name by suffix, and falls back to a generic unknown exception holding the raw payload.
 */
package com.amazon.accessdevicemanagementservice.transform;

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

public class DeleteDeviceActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private DeleteDeviceActivityUnmarshaller() {
		gson = null;
	}

	public DeleteDeviceActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Returns null whatever the payload holds, so this call produces no response object.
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
	
			// Defaults to an empty message so a reply with only "__type" still builds a typed
			// exception.
			String message = "";
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			// Suffix match lets a qualified name such as "x#StorageException" hit; checks run in
			// order and the first match wins.
			if (exceptionType.endsWith("ServiceDependencyException"))
				return new ServiceDependencyException(message);

			if (exceptionType.endsWith("EntityDoesNotExistException"))
				return new EntityDoesNotExistException(message);

			if (exceptionType.endsWith("ValidationException"))
				return new ValidationException(message);

			if (exceptionType.endsWith("StorageException"))
				return new StorageException(message);

			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			// Non-JSON input or a missing "__type" key lands here as NativeException.
			throw new NativeException(e);
		}
	}
}
