/*
 * Turns JSON replies from the PutAddress operation back into client objects. UnmarshalOutput maps
 * a success body onto PutAddressResponse with the injected Gson. UnmarshalException reads the
 * error's "__type" and "message" fields and picks a matching exception class. Both methods wrap
 * parse failures in NativeException, and the Gson instance given to the public constructor is the
 * only state.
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
import com.amazon.accessdevicemanagementservice.PutAddressResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PutAddressActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		ClientOutput clientOutput = null;
		try {
			// Any failure here, including a JSON syntax error or a failed cast, becomes a
			// NativeException; Gson returns null for a null or empty string, so the method can
			// return null.
			clientOutput = (ClientOutput) this.gson.fromJson(re, PutAddressResponse.class);
		} catch (final Exception e) {
			throw new NativeException(e);
		}

		return clientOutput;
	}

	private final Gson gson;

	private PutAddressActivityUnmarshaller() {
		gson = null;
	}

	public PutAddressActivityUnmarshaller(final Gson gson) {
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

			// The first suffix match wins, so a type ending in "StorageException" yields
			// StorageException; types that match no suffix keep the raw input.
			if (type.endsWith("ServiceDependencyException")) {
				ex = new ServiceDependencyException(message);
			} else if (type.endsWith("ValidationException")) {
				ex = new ValidationException(message);
			} else if (type.endsWith("StorageException")) {
				ex = new StorageException(message);
			} else {
				ex = new CoralUnknownException(type, input);
			}
		} catch (final JSONException e) {
			throw new NativeException(e);
		}
		return ex;
	}
}
