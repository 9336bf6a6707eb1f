/*
 * Decodes replies of the get-AP-coordinate-info call. A success body is bound by Gson to
 * GetAPCoordinateInfoResponse. An error body has its "__type" suffix compared against
 * authentication, authorisation, validation and storage exceptions in that order, with an unknown
 * exception holding the raw payload as the fallback. Parse failures on either path become
 * NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAPCoordinateInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAPCoordinateInfoActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private GetAPCoordinateInfoActivityUnmarshaller() {
		gson = null;
	}

	public GetAPCoordinateInfoActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		try {
			// Any exception thrown while binding, such as malformed JSON, is wrapped in
			// NativeException.
			return gson.fromJson(payload, GetAPCoordinateInfoResponse.class);
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}

	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			JSONObject jsonObject = new JSONObject(payload);
			String exceptionType = jsonObject.getString("__type");
	
			String message = "";
			// An absent "message" key keeps the empty default.
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			// Example: "__type" "svc#NotAuthorizedException" fails this suffix test, matches the
			// next one, and returns NotAuthorizedException with the reply's message or an empty
			// string.
			if (exceptionType.endsWith("AuthenticationException"))
				return new AuthenticationException(message);

			if (exceptionType.endsWith("NotAuthorizedException"))
				return new NotAuthorizedException(message);

			if (exceptionType.endsWith("ValidationException"))
				return new ValidationException(message);

			if (exceptionType.endsWith("StorageException"))
				return new StorageException(message);

			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
}
