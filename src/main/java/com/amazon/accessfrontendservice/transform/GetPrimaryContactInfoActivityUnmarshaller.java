/*
 * Handles GetPrimaryContactInfo replies. UnmarshalOutput uses the injected Gson to build a
 * GetPrimaryContactInfoResponse. UnmarshalException reads the error JSON with org.json and matches
 * the end of "__type" against two known exceptions before falling back to CoralUnknownException.
 * Malformed input on either path is reported as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetPrimaryContactInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPrimaryContactInfoActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetPrimaryContactInfoActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// "__type" is required, because getString throws without it, which leads to
			// NativeException; "message" falls back to empty.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// Only the ending of the type is checked, so a namespaced name such as
			// "ns.ValidationException" still maps.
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
				// The fallback keeps the whole raw body so that nothing in the reply is lost.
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
			// The result is returned as a ClientOutput, which the response class must be for this
			// to compile.
			return gson.fromJson(response, GetPrimaryContactInfoResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetPrimaryContactInfoActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
