/*
 * Maps error replies from the delete-device-from-device-registry call to typed exceptions,
 * recognising only the service-dependency and validation kinds, while a success reply yields no
 * output object.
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

public class DeleteDeviceFromDeviceRegistryActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private DeleteDeviceFromDeviceRegistryActivityUnmarshaller() {
		gson = null;
	}

	public DeleteDeviceFromDeviceRegistryActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Returns null regardless of payload; the error path below is the only parsing this class
	 * does.
	 */
	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		return null;
	}

	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			JSONObject jsonObject = new JSONObject(payload);
			// A reply lacking "__type", or text that is not JSON, throws JSONException and ends up
			// as NativeException.
			String exceptionType = jsonObject.getString("__type");
	
			String message = "";
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			// Example: "__type" "svc#ValidationException" fails this test and matches the next,
			// returning ValidationException with the reply's message or an empty one.
			if (exceptionType.endsWith("ServiceDependencyException"))
				return new ServiceDependencyException(message);

			if (exceptionType.endsWith("ValidationException"))
				return new ValidationException(message);

			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
}
