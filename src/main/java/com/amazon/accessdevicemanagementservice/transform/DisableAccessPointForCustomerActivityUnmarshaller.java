/*
 * Decodes replies of the disable-access-point-for-customer call. Success bodies are bound by Gson
 * to DisableAccessPointForCustomerResponse. Error bodies are read with org.json, and the suffix of
 * "__type" picks a service-dependency, validation or storage exception, with anything else kept as
 * a generic unknown exception. Failures to parse on either path surface as NativeException.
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
import com.amazon.accessdevicemanagementservice.DisableAccessPointForCustomerResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DisableAccessPointForCustomerActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private DisableAccessPointForCustomerActivityUnmarshaller() {
		gson = null;
	}

	public DisableAccessPointForCustomerActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		// Catching Exception rather than a Gson-specific type means every deserialisation failure
		// is rewrapped the same way.
		try {
			return gson.fromJson(payload, DisableAccessPointForCustomerResponse.class);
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
			
			// Checks are ordered and the first suffix match returns; a name ending in none of them
			// falls through to the unknown exception below.
			if (exceptionType.endsWith("ServiceDependencyException"))
				return new ServiceDependencyException(message);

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
