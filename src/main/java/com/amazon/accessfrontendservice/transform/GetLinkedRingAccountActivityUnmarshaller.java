/*
 * Turns JSON replies of the GetLinkedRingAccount call into client objects. UnmarshalOutput decodes
 * a success body into a GetLinkedRingAccountResponse with the injected Gson. UnmarshalException
 * reads an error body with org.json and picks a typed exception from the suffix of its "__type"
 * field. Parse failures on either path surface as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetLinkedRingAccountResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLinkedRingAccountActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	/**
	 * Private, so instances must come from the Gson constructor; the null only gives the final
	 * field a value.
	 */
	private GetLinkedRingAccountActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// A missing "__type" makes getString throw, which ends in NativeException, while a
			// missing "message" leaves the message empty. Matching is by suffix, so
			// "a.b.ValidationException" maps to ValidationException.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			if (errorType.endsWith("ServiceDependencyException"))
			{
				return new ServiceDependencyException(message);
			}
			else if (errorType.endsWith("AuthenticationException"))
			{
				return new AuthenticationException(message);
			}
			else if (errorType.endsWith("ValidationException"))
			{
				return new ValidationException(message);
			}
			else
			{
				// Any other type keeps the whole raw body next to its type name.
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
			return gson.fromJson(response, GetLinkedRingAccountResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetLinkedRingAccountActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
