package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an implementation for cancelAccessWindow operation unmarshaller.
 */
public class CancelAccessWindowActivityUnmarshaller implements Unmarshaller
{
  private final Gson gson;

  @SuppressWarnings("unused")
  private CancelAccessWindowActivityUnmarshaller()
  {
    this.gson = null;
  }
  /**
   * This method is used to unmarshall the Coral response body.
   * 
   * @param body this contains the raw response body - generally json data.
   * @return No return.
   * @exception NativeException
   */
  public ClientOutput UnmarshalOutput(String body) throws NativeException
  {
    // This operation returns no data. The body is ignored and null is returned even when the body
    // is non-empty.
    return null;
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
      // A body without "__type" throws JSONException, which is rethrown as NativeException.
      String type = json.getString("__type");
      String message = "";
      if (json.has("message"))
      {
        message = json.getString("message");
      }

      // Suffix matching lets namespaced type names map to these classes. None of these names ends
      // with another, so a new one that does must be checked first.
      if (type.endsWith("ServiceDependencyException"))
      {
        return new ServiceDependencyException(message);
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

      // Any type this operation does not list, including EntityDoesNotExistException, falls
      // through to CoralUnknownException with the raw body.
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
  public CancelAccessWindowActivityUnmarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
