/*
 * Decodes both outcomes of the address validate-and-correct call. UnmarshalException turns a JSON
 * error body into a typed exception, and UnmarshalOutput uses the Gson from the public constructor
 * to build a ValidateAndCorrectAddressResponse from a success body.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.ValidateAndCorrectAddressResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateAndCorrectAddressActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	private ValidateAndCorrectAddressActivityUnmarshaller() {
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

			// The suffix test means any __type ending in ServiceDependencyException or
			// ValidationException maps to that class. Other types become CoralUnknownException
			// holding the type and the full raw text, and a missing __type or non-JSON text ends
			// in NativeException.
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
		// Any exception thrown while Gson parses the text or while the result is cast is rethrown
		// as NativeException, so callers see one failure type.
		try {
			ValidateAndCorrectAddressResponse response = this.gson.fromJson(message, ValidateAndCorrectAddressResponse.class);
			return (ClientOutput) response;
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}

	public ValidateAndCorrectAddressActivityUnmarshaller(
			Gson gson) {
		this.gson = gson;
	}
}
