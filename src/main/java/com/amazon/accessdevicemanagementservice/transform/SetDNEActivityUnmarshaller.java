/*
 * Handles replies to the SetDNE operation. Success bodies are not decoded and UnmarshalOutput
 * returns null. Error bodies are parsed with org.json, and the "__type" suffix selects one of four
 * typed exceptions, each built from the optional "message", with CoralUnknownException for
 * anything else. JSON problems come back as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SetDNEActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		// Returns null for any reply, so a successful call carries no data to the caller.
		return null;
	}

	private final Gson gson;

	private SetDNEActivityUnmarshaller() {
		gson = null;
	}

	public SetDNEActivityUnmarshaller(final Gson gson) {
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

			// A type ending in "NotAuthorizedException", for example, fails the first test and
			// yields NotAuthorizedException with the reply's message, or an empty string if there
			// is none.
			if (type.endsWith("EntityDoesNotExistException")) {
				ex = new EntityDoesNotExistException(message);
			} else if (type.endsWith("NotAuthorizedException")) {
				ex = new NotAuthorizedException(message);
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
