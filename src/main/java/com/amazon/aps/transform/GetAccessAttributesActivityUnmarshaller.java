package com.amazon.aps.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ExternalException;
import com.amazon.aps.GetAccessAttributesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an implementation for getAccessAttributes operation unmarshaller.
 */
public class GetAccessAttributesActivityUnmarshaller implements Unmarshaller
{
  private final Gson gson;

  @SuppressWarnings("unused")
  private GetAccessAttributesActivityUnmarshaller()
  {
    this.gson = null;
  }
  /**
   * This method is used to unmarshall the Coral response body.
   * 
   * @param body this contains the raw response body - generally json data.
   * @return GetAccessAttributesResponse object.
   * @exception NativeException
   */
  public ClientOutput UnmarshalOutput(String body) throws NativeException
  {
    try
    {
      // Gson yields null for a null or empty body, so a null response is possible without an
      // exception.
      GetAccessAttributesResponse result = gson.fromJson(body, GetAccessAttributesResponse.class);

      return result;
    }
    catch(Exception e)
    {
      // Malformed JSON and type mismatches both surface as NativeException.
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
      // A missing "__type" throws JSONException, which becomes NativeException.
      String type = json.getString("__type");
      String message = "";
      if (json.has("message"))
      {
        message = json.getString("message");
      }

      // ExternalException is the only typed error for this operation, matched by suffix.
      // Validation, storage and every other type fall through to CoralUnknownException.
      if (type.endsWith("ExternalException"))
      {
        return new ExternalException(message);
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
  public GetAccessAttributesActivityUnmarshaller(Gson gson)
  {
    this.gson = gson;
  }
}
