/*
 * Turns the service's JSON replies for the CreateNudge call into Java objects. A success body
 * becomes a CreateNudgeResponse through the injected Gson, and an error body becomes a
 * CoralException chosen from its __type field. Parsing failures in either path surface as
 * NativeException.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.CreateNudgeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateNudgeActivityUnmarshaller
  implements Unmarshaller
{
  private final Gson gson;

  /**
   * JSONObject.getString throws when __type is absent, so an error body without it ends in
   * NativeException rather than a typed exception.
   */
  public CoralException UnmarshalException(String httpPayload)
    throws NativeException
  {
    try
    {
      JSONObject response = new JSONObject(httpPayload);

      String type = response.getString("__type");

      String message = "";
      if (response.has("message")) {
        message = response.getString("message");
      }
      // Matched by suffix, so a namespaced type such as a.b.ValidationException still maps here;
      // any other type becomes CoralUnknownException with the raw payload kept.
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
      return this.gson.fromJson(httpPayload, CreateNudgeResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }

  private CreateNudgeActivityUnmarshaller()
  {
    this.gson = null;
  }

  public CreateNudgeActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
