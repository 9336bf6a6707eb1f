/*
 * Converts the JSON error body of the device-settings update call into a typed client exception,
 * while UnmarshalOutput returns null for any input, so no response object is built. The Gson given
 * to the public constructor is stored but not read here.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDeviceSettingsActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	private UpdateDeviceSettingsActivityUnmarshaller() {
		gson = null;
	}

	public CoralException UnmarshalException(String message) throws NativeException {
		try
		{
			JSONObject jsonObject = new JSONObject(message);
			String _type = jsonObject.getString("__type");
			String _message = "";
			if (jsonObject.has("message")) {
				_message = jsonObject.getString("message");
			}

			// Matching is by suffix, so a __type such as "x#ValidationException" selects
			// ValidationException. An unmatched type falls through to CoralUnknownException with
			// the full raw body, and a missing __type or non-JSON text ends in NativeException.
			if (_type.endsWith("ServiceDependencyException")) {
				return new ServiceDependencyException(_message);
			}
			if (_type.endsWith("ValidationException")) {
				return new ValidationException(_message);
			}
		
			return new CoralUnknownException(_type, message);
		}catch (JSONException e) {
			throw new NativeException(e);
		}
	}

	public ClientOutput UnmarshalOutput(String message) throws NativeException {
		
		return null;
	}

	public UpdateDeviceSettingsActivityUnmarshaller(
			Gson gson) {
		this.gson = gson;
	}
}
