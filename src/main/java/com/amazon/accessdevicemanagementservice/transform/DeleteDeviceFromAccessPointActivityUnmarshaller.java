/*
 * Converts replies of the delete-device-from-access-point call. A success body is bound by Gson to
 * DeleteDeviceFromAccessPointResponse, and an error body becomes one of five typed exceptions
 * chosen by the suffix of its "__type" field. Any parse failure on either path is rethrown as
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ChainedException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteDeviceFromAccessPointActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private DeleteDeviceFromAccessPointActivityUnmarshaller() {
		gson = null;
	}

	public DeleteDeviceFromAccessPointActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		// Any exception from Gson, including malformed JSON, is wrapped in NativeException so
		// callers handle one failure type.
		try {
			return gson.fromJson(payload, DeleteDeviceFromAccessPointResponse.class);
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}

	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			JSONObject jsonObject = new JSONObject(payload);
			// getString throws if "__type" is absent, sending the call to the catch below.
			String exceptionType = jsonObject.getString("__type");
	
			String message = "";
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			if (exceptionType.endsWith("ServiceDependencyException"))
				return new ServiceDependencyException(message);

			// Example: a "__type" of "ns#ChainedException" with "message" "m" returns new
			// ChainedException("m").
			if (exceptionType.endsWith("ChainedException"))
				return new ChainedException(message);

			if (exceptionType.endsWith("EntityDoesNotExistException"))
				return new EntityDoesNotExistException(message);

			if (exceptionType.endsWith("ValidationException"))
				return new ValidationException(message);

			if (exceptionType.endsWith("StorageException"))
				return new StorageException(message);

			// Unrecognised types keep both the type name and the whole payload so nothing from the
			// reply is lost.
			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
}
