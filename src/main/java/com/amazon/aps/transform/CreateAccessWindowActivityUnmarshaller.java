package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.aps.CreateAccessWindowResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an implementation for createAccessWindow operation unmarshaller.
 */
public class CreateAccessWindowActivityUnmarshaller implements Unmarshaller
{
  private final Gson gson;

  @SuppressWarnings("unused")
  private CreateAccessWindowActivityUnmarshaller()
  {
    this.gson = null;
  }
  /**
   * This method is used to unmarshall the Coral response body.
   * 
   * @param body this contains the raw response body - generally json data.
   * @return CreateAccessWindowResponse object.
   * @exception NativeException
   */
  public ClientOutput UnmarshalOutput(String body) throws NativeException
  {
    try
    {
      // Gson yields null for a null or empty body, so a null response can come back without an
      // exception.
      CreateAccessWindowResponse result = gson.fromJson(body, CreateAccessWindowResponse.class);

      return result;
    }
    catch(Exception e)
    {
      // Malformed JSON and field type mismatches alike surface as NativeException.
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
      // A missing "__type" throws JSONException, which becomes NativeException rather than a typed
      // error.
      String type = json.getString("__type");
      String message = "";
      if (json.has("message"))
      {
        message = json.getString("message");
      }

      // Types are matched by suffix, so "someNamespace#StorageException" maps to StorageException.
      // No listed name ends with another. A new name that does must be placed before it.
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
      if (type.endsWith("StorageException"))
      {
        return new StorageException(message);
      }

      // Unlisted types keep the raw body so the caller still has the full error data.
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
  public CreateAccessWindowActivityUnmarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
