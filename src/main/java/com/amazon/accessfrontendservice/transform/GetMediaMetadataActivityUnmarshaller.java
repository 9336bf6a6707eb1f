/*
 * Converts GetMediaMetadata replies into client objects. UnmarshalOutput decodes a success body
 * into a GetMediaMetadataResponse with the injected Gson. UnmarshalException parses an error body
 * with org.json and returns one of two typed exceptions, or a catch-all, chosen by the suffix of
 * "__type". Any parse error becomes NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetMediaMetadataResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMediaMetadataActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetMediaMetadataActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// Without "__type", getString throws and NativeException follows; "message" is
			// optional and defaults to empty.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// Compared by suffix, so a qualified name such as "x.ServiceDependencyException" still
			// matches.
			if (errorType.endsWith("ServiceDependencyException"))
			{
				return new ServiceDependencyException(message);
			}
			else if (errorType.endsWith("ValidationException"))
			{
				return new ValidationException(message);
			}
			else
			{
				// For unlisted types, the raw body is kept next to the type name.
				return new CoralUnknownException(errorType, response);
			}
		}catch(JSONException ex)
		{
			throw new NativeException(ex);
		}
	}

	@Override
	public ClientOutput UnmarshalOutput(String response) throws NativeException
	{
		try
		{
			// Gson returns null for a null or empty body rather than throwing.
			return gson.fromJson(response, GetMediaMetadataResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetMediaMetadataActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
