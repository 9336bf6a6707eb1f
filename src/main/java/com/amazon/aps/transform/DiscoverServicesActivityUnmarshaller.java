package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.aps.DiscoverServicesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an implementation for discoverServices operation unmarshaller.
 */
public class DiscoverServicesActivityUnmarshaller implements Unmarshaller
{
  private final Gson gson;

  @SuppressWarnings("unused")
  private DiscoverServicesActivityUnmarshaller()
  {
    this.gson = null;
  }
  /**
   * This method is used to unmarshall the Coral response body.
   * 
   * @param body this contains the raw response body - generally json data.
   * @return DiscoverServicesResponse object.
   * @exception NativeException
   */
  public ClientOutput UnmarshalOutput(String body) throws NativeException
  {
    try
    {
      // Gson yields null for a null or empty body, so a null response is possible without an
      // exception.
      DiscoverServicesResponse result = gson.fromJson(body, DiscoverServicesResponse.class);

      return result;
    }
    catch(Exception e)
    {
      // Every parse failure is reported as NativeException.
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
      // A missing "__type" throws JSONException, which is rethrown as NativeException.
      String type = json.getString("__type");
      String message = "";
      if (json.has("message"))
      {
        message = json.getString("message");
      }

      // Only validation and storage errors are typed for this operation, matched by suffix. Any
      // other type, such as ExternalException, becomes CoralUnknownException.
      if (type.endsWith("ValidationException"))
      {
        return new ValidationException(message);
      }
      if (type.endsWith("StorageException"))
      {
        return new StorageException(message);
      }

      // The raw body is kept so unrecognised errors lose no detail.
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
  public DiscoverServicesActivityUnmarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
