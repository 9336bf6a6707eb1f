/*
 * Reads replies to the CreateUserNudge call. Success JSON is bound to CreateUserNudgeResponse by
 * Gson, and error JSON is mapped by its __type suffix to one of three known exceptions or to
 * CoralUnknownException. Any JSON or binding failure is rethrown as NativeException wrapping the
 * cause.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.CreateUserNudgeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateUserNudgeActivityUnmarshaller
  implements Unmarshaller
{
  private final Gson gson;

  public CoralException UnmarshalException(String httpPayload)
    throws NativeException
  {
    try
    {
      JSONObject response = new JSONObject(httpPayload);

      String type = response.getString("__type");

      // Stays empty when the error body has no message field, so the typed exceptions are then
      // built with an empty message.
      String message = "";
      if (response.has("message")) {
        message = response.getString("message");
      }
      // None of the three suffixes ends in another, so the order of these checks does not change
      // which exception is chosen; for example, a type ending in EntityAlreadyExistsException
      // matches only the second test.
      if (type.endsWith("EntityDoesNotExistException"))
        return new EntityDoesNotExistException(message);
      if (type.endsWith("EntityAlreadyExistsException")) {
        return new EntityAlreadyExistsException(message);
      }
      if (type.endsWith("ValidationException"))
        return new ValidationException(message);
      return new CoralUnknownException(type, httpPayload);
    }
    catch (JSONException e) {
      throw new NativeException(e);
    }
  }

  public ClientOutput UnmarshalOutput(String httpPayload) throws NativeException {
    try {
      return this.gson.fromJson(httpPayload, CreateUserNudgeResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }

  private CreateUserNudgeActivityUnmarshaller()
  {
    this.gson = null;
  }

  public CreateUserNudgeActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
