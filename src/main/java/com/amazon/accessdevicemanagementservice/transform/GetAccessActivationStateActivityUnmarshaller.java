/*
 * Decodes replies of the get-access-activation-state call. Success JSON is bound by Gson to
 * GetAccessActivationStateResponse. Error JSON is read with org.json, and the ending of its
 * "__type" name selects an entity-not-found, validation or storage exception, else a generic
 * unknown exception with the whole payload. Parse failures on either path are rethrown as
 * NativeException.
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
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessActivationStateActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private GetAccessActivationStateActivityUnmarshaller() {
		gson = null;
	}

	public GetAccessActivationStateActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		try {
			// Any exception from Gson is caught and rewrapped, so a bad body does not escape as an
			// unchecked Gson error.
			return gson.fromJson(payload, GetAccessActivationStateResponse.class);
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}

	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			JSONObject jsonObject = new JSONObject(payload);
			String exceptionType = jsonObject.getString("__type");
	
			String message = "";
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			// Checks run in order and the first matching suffix returns. For example,
			// "svc#StorageException" skips the first two tests and yields StorageException.
			if (exceptionType.endsWith("EntityDoesNotExistException"))
				return new EntityDoesNotExistException(message);

			if (exceptionType.endsWith("ValidationException"))
				return new ValidationException(message);

			if (exceptionType.endsWith("StorageException"))
				return new StorageException(message);

			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
}
