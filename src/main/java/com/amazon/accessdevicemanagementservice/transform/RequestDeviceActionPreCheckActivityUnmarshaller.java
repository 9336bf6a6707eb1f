/*
 * Converts RequestDeviceActionPreCheck replies into client objects. A success string is
 * deserialized into RequestDeviceActionPreCheckResponse by the injected Gson. An error string is
 * parsed with org.json, its "__type" is compared by suffix against three known exception names,
 * and its optional "message" is passed to the chosen exception. Both paths report parse problems
 * as NativeException rather than letting library exceptions escape.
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
import com.amazon.accessdevicemanagementservice.RequestDeviceActionPreCheckResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestDeviceActionPreCheckActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		ClientOutput clientOutput = null;
		try {
			// Catching Exception, not only Gson's own types, also converts a ClassCastException
			// from this cast into NativeException.
			clientOutput = (ClientOutput) this.gson.fromJson(re, RequestDeviceActionPreCheckResponse.class);
		} catch (final Exception e) {
			throw new NativeException(e);
		}

		return clientOutput;
	}

	private final Gson gson;

	private RequestDeviceActionPreCheckActivityUnmarshaller() {
		gson = null;
	}

	public RequestDeviceActionPreCheckActivityUnmarshaller(final Gson gson) {
		this.gson = gson;
	}

	public CoralException UnmarshalException(final String input) throws NativeException {
		CoralException ex;
		String message;
		String type;
		try {
			final JSONObject ex1;
			ex = null;
			ex1 = new JSONObject(input);

			type = ex1.getString("__type");
			message = "";
			if (ex1.has("message")) {
				message = ex1.getString("message");
			}

			if (type.endsWith("ServiceDependencyException")) {
				ex = new ServiceDependencyException(message);
			} else if (type.endsWith("ValidationException")) {
				ex = new ValidationException(message);
			} else if (type.endsWith("StorageException")) {
				ex = new StorageException(message);
			} else {
				// CoralUnknownException is the fallback for every unmatched type and receives the
				// full input, so no error detail is lost.
				ex = new CoralUnknownException(type, input);
			}
		} catch (final JSONException e) {
			throw new NativeException(e);
		}
		return ex;
	}
}
