/*
 * Decodes ReverseGeoCode replies. UnmarshalOutput deserializes a success body into
 * ReverseGeoCodeResponse with the Gson supplied at construction. UnmarshalException reads the
 * error JSON and chooses ServiceDependencyException or ValidationException by the suffix of
 * "__type", and CoralUnknownException otherwise. JSON errors in either method are rethrown as
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.ReverseGeoCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ReverseGeoCodeActivityUnmarshaller implements Unmarshaller {
	public ClientOutput UnmarshalOutput(final String re) throws NativeException {
		ClientOutput clientOutput = null;
		try {
			// A null or empty reply deserializes to null under Gson, and that null is returned as
			// the output.
			clientOutput = (ClientOutput) this.gson.fromJson(re, ReverseGeoCodeResponse.class);
		} catch (final Exception e) {
			throw new NativeException(e);
		}

		return clientOutput;
	}

	private final Gson gson;

	private ReverseGeoCodeActivityUnmarshaller() {
		gson = null;
	}

	public ReverseGeoCodeActivityUnmarshaller(final Gson gson) {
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

			// Only two suffixes are recognised; a type ending in "StorageException", for example,
			// falls through to CoralUnknownException here.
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
