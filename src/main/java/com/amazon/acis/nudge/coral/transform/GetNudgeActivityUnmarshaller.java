/*
 * Decodes replies to the GetNudge call. A success payload is bound by Gson to GetNudgeResponse. An
 * error payload is parsed with org.json, and its __type is mapped to EntityDoesNotExistException,
 * ValidationException or, for anything else, CoralUnknownException. JSON errors in either path are
 * wrapped in NativeException.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.GetNudgeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNudgeActivityUnmarshaller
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

      String message = "";
      if (response.has("message")) {
        message = response.getString("message");
      }
      if (type.endsWith("EntityDoesNotExistException"))
        return new EntityDoesNotExistException(message);
      // For a type such as x.ValidationException the message field is passed on; an unmatched type
      // keeps the whole payload in CoralUnknownException instead.
      if (type.endsWith("ValidationException"))
        return new ValidationException(message);
      return new CoralUnknownException(type, httpPayload);
    }
    catch (JSONException e) {
      throw new NativeException(e);
    }
  }

  /**
   * Catches every Exception, not only parse errors, so any failure during binding, including a
   * malformed body, comes back as NativeException with the cause attached.
   */
  public ClientOutput UnmarshalOutput(String httpPayload) throws NativeException {
    try {
      return this.gson.fromJson(httpPayload, GetNudgeResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }

  private GetNudgeActivityUnmarshaller()
  {
    this.gson = null;
  }

  public GetNudgeActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
