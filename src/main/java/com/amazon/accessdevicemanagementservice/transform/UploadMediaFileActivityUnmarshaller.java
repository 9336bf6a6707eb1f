/*
 * Maps the JSON error body of the media-file upload call to one of three typed exceptions, or to
 * CoralUnknownException when none matches. UnmarshalOutput returns null for any input, so the call
 * yields no response object, and the stored Gson is read by neither method.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadMediaFileActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	private UploadMediaFileActivityUnmarshaller() {
		gson = null;
	}

	public CoralException UnmarshalException(String message) throws NativeException {
		try
		{
			// Non-JSON text or a missing __type throws JSONException, which the catch below
			// rethrows as NativeException. The message field is optional and defaults to an empty
			// string.
			JSONObject jsonObject = new JSONObject(message);
			String _type = jsonObject.getString("__type");
			String _message = "";
			if (jsonObject.has("message")) {
				_message = jsonObject.getString("message");
			}

			// Each check tests the end of __type, and none of the three names is a suffix of
			// another, so their order does not change the result.
			if (_type.endsWith("EntityDoesNotExistException")) {
				return new EntityDoesNotExistException(_message);
			}
			if (_type.endsWith("ValidationException")) {
				return new ValidationException(_message);
			}
			if (_type.endsWith("StorageException")) {
				return new StorageException(_message);
			}
		
			return new CoralUnknownException(_type, message);
		}catch (JSONException e) {
			throw new NativeException(e);
		}
	}

	public ClientOutput UnmarshalOutput(String message) throws NativeException {
		
		return null;
	}

	public UploadMediaFileActivityUnmarshaller(
			Gson gson) {
		this.gson = gson;
	}
}
