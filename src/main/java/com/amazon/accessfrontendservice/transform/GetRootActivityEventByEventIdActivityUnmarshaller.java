/*
 * Translates GetRootActivityEventByEventId replies. A success body is read into a
 * GetRootActivityEventByEventIdResponse by the injected Gson. An error body is parsed with
 * org.json, and the suffix of "__type" chooses EntityDoesNotExistException, ValidationException or
 * StorageException, otherwise CoralUnknownException. JSON failures are rethrown as
 * NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRootActivityEventByEventIdActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetRootActivityEventByEventIdActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// getString throws when "__type" is missing, which ends in NativeException; "message"
			// is optional and defaults to an empty string.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// The three suffixes are disjoint, as none ends with another, so the order of checks
			// does not matter. A broader suffix added later must come last.
			if (errorType.endsWith("EntityDoesNotExistException"))
			{
				return new EntityDoesNotExistException(message);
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
				// The catch-all keeps the type name and the raw body.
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
			// A null or empty body makes Gson return null, not throw.
			return gson.fromJson(response, GetRootActivityEventByEventIdResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetRootActivityEventByEventIdActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
