package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.aps.AssociateAccessLocationResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an implementation for associateAccessLocation operation unmarshaller.
 */
public class AssociateAccessLocationActivityUnmarshaller implements Unmarshaller
{
  private final Gson gson;

  @SuppressWarnings("unused")
  private AssociateAccessLocationActivityUnmarshaller()
  {
    this.gson = null;
  }
  /**
   * This method is used to unmarshall the Coral response body.
   * 
   * @param body this contains the raw response body - generally json data.
   * @return AssociateAccessLocationResponse object.
   * @exception NativeException
   */
  public ClientOutput UnmarshalOutput(String body) throws NativeException
  {
    try
    {
      // Gson returns null for a null or empty body, so a caller can receive a null response
      // without any exception being thrown.
      AssociateAccessLocationResponse result = gson.fromJson(body, AssociateAccessLocationResponse.class);

      return result;
    }
    catch(Exception e)
    {
      // Every parse failure, including malformed JSON or a field type mismatch, is wrapped as
      // NativeException, so callers see one exception type for parse errors.
      throw new NativeException(e);
    }
  }

  /**
   * This method is used to unmarshall the Coral exception response.
   * 
   * @param body this contains the error data - generally json data.
   * @return the typed CoralException for the given body, or a CoralUnknownException for an unknown type.
   * @exception NativeException
   */
  public CoralException UnmarshalException(String body) throws NativeException
  {
    try
    {
      JSONObject json = new JSONObject(body);
      // A body without "__type" throws JSONException here. That surfaces as NativeException rather
      // than a typed Coral exception.
      String type = json.getString("__type");
      // The message defaults to empty so a typed exception is never built with a null message.
      String message = "";
      if (json.has("message"))
      {
        message = json.getString("message");
      }

      // Types are matched by suffix, so a namespaced name such as
      // "someNamespace#ValidationException" still maps. No name here ends with another, so order
      // does not matter today. A new name ending with an existing one must be checked before it.
      if (type.endsWith("ServiceDependencyException"))
      {
        return new ServiceDependencyException(message);
      }
      if (type.endsWith("EntityDoesNotExistException"))
      {
        return new EntityDoesNotExistException(message);
      }
      if (type.endsWith("ExternalException"))
      {
        return new ExternalException(message);
      }
      if (type.endsWith("ValidationException"))
      {
        return new ValidationException(message);
      }

      // Unrecognised types keep the raw body, so the full error data is not lost.
      return new CoralUnknownException(type, body);
    }
    catch(JSONException e)
    {
      throw new NativeException(e);
    }
  }

  /**
   * This constructor allows user to pass the initialized gson object.
   */
  public AssociateAccessLocationActivityUnmarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
