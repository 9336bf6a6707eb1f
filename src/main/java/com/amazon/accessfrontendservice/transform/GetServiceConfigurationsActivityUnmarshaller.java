/*
 * Turns GetServiceConfigurations replies into client objects. UnmarshalOutput decodes success JSON
 * into a GetServiceConfigurationsResponse with the injected Gson. UnmarshalException parses error
 * JSON with org.json and maps the suffix of "__type" to one of five typed exceptions, or to
 * CoralUnknownException otherwise. Failures while parsing on either path are rethrown as
 * NativeException.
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
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetServiceConfigurationsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetServiceConfigurationsActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetServiceConfigurationsActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// A missing "__type" makes getString throw and ends in NativeException; a missing
			// "message" yields an empty message.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// None of the five suffixes ends with another, so for example
			// "a.NotAuthorizedException" can only reach the NotAuthorizedException branch whatever
			// the order. A new, shorter suffix that overlaps these would have to be checked last.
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
			else if (errorType.endsWith("StorageException"))
			{
				return new StorageException(message);
			}
			else
			{
				// Any type outside the five keeps its name and the whole raw body.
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
			// The return compiles only because the response class is a ClientOutput; a null or
			// empty body gives null.
			return gson.fromJson(response, GetServiceConfigurationsResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetServiceConfigurationsActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
