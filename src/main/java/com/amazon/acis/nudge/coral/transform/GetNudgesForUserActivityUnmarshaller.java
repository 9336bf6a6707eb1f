/*
 * Decodes GetNudgesForUser replies. On success Gson binds the payload to GetNudgesForUserResponse.
 * On error the __type suffix selects EntityDoesNotExistException or ValidationException with the
 * optional message, and other types fall back to CoralUnknownException carrying the full payload.
 * Parse failures in both paths become NativeException.
 */
package com.amazon.acis.nudge.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.nudge.coral.GetNudgesForUserResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNudgesForUserActivityUnmarshaller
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

      // Defaults to an empty string so that an error body carrying only __type still yields a
      // typed exception.
      String message = "";
      if (response.has("message")) {
        message = response.getString("message");
      }
      if (type.endsWith("EntityDoesNotExistException"))
        return new EntityDoesNotExistException(message);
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
      return this.gson.fromJson(httpPayload, GetNudgesForUserResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }

  /**
   * Private and leaves gson null, so from outside the only way to get a usable instance is the
   * public constructor taking a Gson.
   */
  private GetNudgesForUserActivityUnmarshaller()
  {
    this.gson = null;
  }

  public GetNudgesForUserActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
