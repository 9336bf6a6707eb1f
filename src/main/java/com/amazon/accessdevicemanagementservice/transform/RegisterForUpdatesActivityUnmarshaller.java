/*
 * Decodes RegisterForUpdates replies: a success body becomes a RegisterForUpdatesResponse through
 * the injected Gson. An error body is mapped by its "__type" suffix to ValidationException or, for
 * any other type, to CoralUnknownException. Parse failures in either method surface as
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.RegisterForUpdatesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterForUpdatesActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		ClientOutput clientOutput = null;
		try {
			clientOutput = (ClientOutput) this.gson.fromJson(re, RegisterForUpdatesResponse.class);
		} catch (final Exception e) {
			throw new NativeException(e);
		}

		return clientOutput;
	}

	private final Gson gson;

	private RegisterForUpdatesActivityUnmarshaller() {
		gson = null;
	}

	public RegisterForUpdatesActivityUnmarshaller(final Gson gson) {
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

			// getString throws JSONException when "__type" is absent, which the catch below turns
			// into NativeException; "message" is optional and defaults to the empty string.
			type = ex1.getString("__type");
			message = "";
			if (ex1.has("message")) {
				message = ex1.getString("message");
			}

			if (type.endsWith("ValidationException")) {
				ex = new ValidationException(message);
			} else {
				// Unrecognised types carry both the type name and the whole raw body.
				ex = new CoralUnknownException(type, input);
			}
		} catch (final JSONException e) {
			throw new NativeException(e);
		}
		return ex;
	}
}
