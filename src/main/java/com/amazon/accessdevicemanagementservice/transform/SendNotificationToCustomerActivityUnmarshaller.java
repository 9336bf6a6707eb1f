/*
 * Interprets replies from SendNotificationToCustomer, whose success body is discarded:
 * UnmarshalOutput returns null. UnmarshalException maps the error JSON's "__type" suffix to
 * ServiceDependencyException, ValidationException or CoralUnknownException, carrying the optional
 * "message" text.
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

public class SendNotificationToCustomerActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		// Always returns null without looking at the reply, so callers receive no output object on
		// success.
		return null;
	}

	private final Gson gson;

	private SendNotificationToCustomerActivityUnmarshaller() {
		gson = null;
	}

	public SendNotificationToCustomerActivityUnmarshaller(final Gson gson) {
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

			// A missing "__type" or input that is not a JSON object makes org.json throw
			// JSONException, which is rethrown below as NativeException; a missing "message"
			// leaves the text empty.
			type = ex1.getString("__type");
			message = "";
			if (ex1.has("message")) {
				message = ex1.getString("message");
			}

			if (type.endsWith("ServiceDependencyException")) {
				ex = new ServiceDependencyException(message);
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
