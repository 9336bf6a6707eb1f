/*
 * Decodes GetFeatureCohortRelations replies. Gson maps success JSON onto
 * GetFeatureCohortRelationsResponse, and error JSON is matched by its __type suffix to a
 * ValidationException, a StorageException or a CoralUnknownException. These exceptions are
 * returned, not thrown. Bad JSON in either path is thrown as a NativeException.
 */
package com.amazon.acis.whitelisting.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFeatureCohortRelationsActivityUnmarshaller implements Unmarshaller{
	private final Gson gson;

	/**
	 * Assigns null only to satisfy the final field. It is unreachable from outside the class.
	 */
	private GetFeatureCohortRelationsActivityUnmarshaller(){
		this.gson = null;
	}

	public GetFeatureCohortRelationsActivityUnmarshaller(final Gson gson){
		this.gson = gson;
	}
	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			final JSONObject errorJson = new JSONObject(payload);
			// A missing __type makes getString throw, which turns into a NativeException below.
			final String errorType = errorJson.getString("__type");
			String errorMessage = "";
			if (errorJson.has("message")){
				errorMessage = errorJson.getString("message");
			}
			// Only the end of the type string counts. For example, "x#StorageException" skips this
			// branch and matches the next one.
			if(errorType.endsWith("ValidationException"))
				return new ValidationException(errorMessage);
			else if(errorType.endsWith("StorageException"))
				return new StorageException(errorMessage);
			else
				return new CoralUnknownException(errorType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}

	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		try {
			return gson.fromJson(payload, GetFeatureCohortRelationsResponse.class);
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}
}
