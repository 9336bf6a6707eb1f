/*
 * Maps replies of the GetLocationUpcomingActivity call to client objects. A success body goes
 * through the injected Gson into a GetLocationUpcomingActivityResponse. An error body is parsed
 * with org.json, and the suffix of its "__type" field selects one of four typed exceptions, with a
 * catch-all for the rest. JSON failures on either path are rethrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetLocationUpcomingActivityResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLocationUpcomingActivityActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetLocationUpcomingActivityActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// getString fails when "__type" is absent, and that becomes NativeException; an absent
			// "message" only leaves the text empty.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// None of the four suffixes ends with another, so the order of these checks does not
			// change the result. A new, more general suffix would have to go last.
			if (errorType.endsWith("ServiceDependencyException"))
			{
				return new ServiceDependencyException(message);
			}
			else if (errorType.endsWith("AuthenticationException"))
			{
				return new AuthenticationException(message);
			}
			else if (errorType.endsWith("NotAuthorizedException"))
			{
				return new NotAuthorizedException(message);
			}
			else if (errorType.endsWith("ValidationException"))
			{
				return new ValidationException(message);
			}
			else
			{
				// Types not listed above keep both the type name and the full raw body.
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
			// This return compiles only because the response class is a ClientOutput.
			return gson.fromJson(response, GetLocationUpcomingActivityResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetLocationUpcomingActivityActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
