/*
 * Decodes GetOwnerProfileByCustomerId replies. Success bodies become a
 * GetOwnerProfileByCustomerIdResponse through the injected Gson. Error bodies are parsed with
 * org.json, and the suffix of "__type" picks ServiceDependencyException,
 * EntityDoesNotExistException or ValidationException, with CoralUnknownException as the fallback.
 * Both methods report parse failures as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetOwnerProfileByCustomerIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOwnerProfileByCustomerIdActivityUnmarshaller implements Unmarshaller
{
	private final Gson gson;

	private GetOwnerProfileByCustomerIdActivityUnmarshaller()
	{
		gson = null;
	}

	@Override
	public CoralException UnmarshalException(String response) throws NativeException
	{
		try
		{
			JSONObject json = new JSONObject(response);
			// A body lacking "__type" throws here and is rethrown as NativeException; a body
			// lacking "message" yields an empty message.
			String errorType = json.getString("__type");
			String message = "";
			if (json.has("message"))
			{
				message = json.getString("message");
			}
			// The three suffixes do not overlap, since none ends with another, so reordering these
			// branches gives the same result.
			if (errorType.endsWith("ServiceDependencyException"))
			{
				return new ServiceDependencyException(message);
			}
			else if (errorType.endsWith("EntityDoesNotExistException"))
			{
				return new EntityDoesNotExistException(message);
			}
			else if (errorType.endsWith("ValidationException"))
			{
				return new ValidationException(message);
			}
			else
			{
				// Unrecognised types carry the raw response along with the type name.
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
			// Any failure during decoding, not only malformed JSON, is wrapped in NativeException.
			return gson.fromJson(response, GetOwnerProfileByCustomerIdResponse.class);
		}
		catch(Exception e)
		{
			throw new NativeException(e);
		}
	}

	public GetOwnerProfileByCustomerIdActivityUnmarshaller(Gson gson)
	{
		this.gson = gson;
	}

}
