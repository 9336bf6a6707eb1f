/*
 * Decodes GetNudges replies: success JSON is bound to GetNudgesResponse through Gson, and error
 * JSON is turned into a CoralException. ValidationException is the only typed error recognized
 * here, and every other __type becomes CoralUnknownException.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.GetNudgesResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNudgesActivityUnmarshaller
  implements Unmarshaller
{
  private final Gson gson;

  public CoralException UnmarshalException(String httpPayload)
    throws NativeException
  {
    try
    {
      JSONObject response = new JSONObject(httpPayload);

      // Throws JSONException when the field is missing, which the catch below turns into
      // NativeException.
      String type = response.getString("__type");

      String message = "";
      if (response.has("message")) {
        message = response.getString("message");
      }
      if (type.endsWith("ValidationException"))
        return new ValidationException(message);
      return new CoralUnknownException(type, httpPayload);
    }
    catch (JSONException e) {
      throw new NativeException(e);
    }
  }

  /**
   * Any exception from Gson binding is wrapped, so callers see NativeException both for malformed
   * success bodies and for error bodies that fail to parse.
   */
  public ClientOutput UnmarshalOutput(String httpPayload) throws NativeException {
    try {
      return this.gson.fromJson(httpPayload, GetNudgesResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }

  private GetNudgesActivityUnmarshaller()
  {
    this.gson = null;
  }

  public GetNudgesActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
