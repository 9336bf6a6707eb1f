/*
 * Decodes GetRootActivityEvents replies. Success bodies become a GetRootActivityEventsResponse
 * through the injected Gson. Error bodies are read with org.json, and the tail of "__type" selects
 * ServiceDependencyException, ValidationException or StorageException, with CoralUnknownException
 * for anything else. Parse errors on either path turn into NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetRootActivityEventsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRootActivityEventsActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetRootActivityEventsActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// The reply must contain "__type", otherwise NativeException follows; an absent
			// "message" leaves the message empty.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// Matching uses endsWith, so a qualified name such as "p.StorageException" still
			// selects StorageException.
			if (errorType.endsWith("ServiceDependencyException"))
			{
				return new ServiceDependencyException(message);
			}
			else if (errorType.endsWith("ValidationException"))
			{
				return new ValidationException(message);
			}
			else if (errorType.endsWith("StorageException"))
			{
				return new StorageException(message);
			}
			else
			{
				// Unknown types carry the unparsed response for later inspection.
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
			// Every exception from Gson, not just syntax errors, is rewrapped below.
			return gson.fromJson(response, GetRootActivityEventsResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetRootActivityEventsActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
