/*
 * Handles SetAccessActivationState replies, which carry no response object: UnmarshalOutput
 * returns null for every body. UnmarshalException parses the error JSON and picks
 * ServiceDependencyException, EntityDoesNotExistException or ValidationException from the end of
 * "__type", falling back to CoralUnknownException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAccessActivationStateActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		// The reply string is ignored, so this method never throws, even though it declares
		// NativeException.
		return null;
	}

	private final Gson gson;

	private SetAccessActivationStateActivityUnmarshaller() {
		gson = null;
	}

	public SetAccessActivationStateActivityUnmarshaller(final Gson gson) {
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

			// Checks run in order and the first suffix match wins; none of the three names ends
			// with another, so reordering them would not change the result.
			if (type.endsWith("ServiceDependencyException")) {
				ex = new ServiceDependencyException(message);
			} else if (type.endsWith("EntityDoesNotExistException")) {
				ex = new EntityDoesNotExistException(message);
			} else if (type.endsWith("ValidationException")) {
				ex = new ValidationException(message);
			} else {
				ex = new CoralUnknownException(type, input);
			}
		} catch (final JSONException e) {
			throw new NativeException(e);
		}
		return ex;
	}
}
