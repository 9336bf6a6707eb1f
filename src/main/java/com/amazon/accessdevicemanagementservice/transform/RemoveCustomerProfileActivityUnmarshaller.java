/*
 * Handles replies from RemoveCustomerProfile, which has no response type here: UnmarshalOutput
 * ignores the body and returns null. UnmarshalException parses the error JSON and maps its
 * "__type" suffix to ValidationException, StorageException or CoralUnknownException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveCustomerProfileActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		// The body is never parsed, so malformed success JSON cannot raise a NativeException from
		// this method.
		return null;
	}

	private final Gson gson;

	private RemoveCustomerProfileActivityUnmarshaller() {
		gson = null;
	}

	public RemoveCustomerProfileActivityUnmarshaller(final Gson gson) {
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

			// Suffix matching ignores whatever precedes the exception name, so a type such as
			// "pkg.StorageException" still yields StorageException.
			if (type.endsWith("ValidationException")) {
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
