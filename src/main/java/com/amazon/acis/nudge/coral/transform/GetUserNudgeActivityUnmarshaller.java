/*
 * Decodes GetUserNudge replies. Gson binds a success body to GetUserNudgeResponse. An error body
 * is parsed with org.json and mapped by the ending of its __type to EntityDoesNotExistException,
 * ValidationException or CoralUnknownException. Malformed JSON in either path is rethrown as
 * NativeException with the original cause.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.GetUserNudgeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserNudgeActivityUnmarshaller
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
      // Suffix tests let a qualified name such as a.b.EntityDoesNotExistException match; the two
      // suffixes do not overlap, so check order does not matter.
      if (type.endsWith("EntityDoesNotExistException"))
        return new EntityDoesNotExistException(message);
      if (type.endsWith("ValidationException"))
        return new ValidationException(message);
      // Unknown types keep both the type string and the raw payload for the caller to inspect.
      return new CoralUnknownException(type, httpPayload);
    }
    catch (JSONException e) {
      throw new NativeException(e);
    }
  }

  public ClientOutput UnmarshalOutput(String httpPayload) throws NativeException {
    try {
      return this.gson.fromJson(httpPayload, GetUserNudgeResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }

  private GetUserNudgeActivityUnmarshaller()
  {
    this.gson = null;
  }

  public GetUserNudgeActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
