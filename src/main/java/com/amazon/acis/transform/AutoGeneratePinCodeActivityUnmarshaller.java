/*
 * Converts AutoGeneratePinCode replies: an error JSON becomes a ServiceDependencyException,
 * ValidationException or CoralUnknownException according to the suffix of "__type", and a success
 * body is read by the injected Gson into an AutoGeneratePinCodeResponse.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.AutoGeneratePinCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoGeneratePinCodeActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  /**
   * Assigns null because the final field must be set in every constructor; as this constructor is
   * private, only this class can use it.
   */
  private AutoGeneratePinCodeActivityUnmarshaller() {
    gson = null;
  }

  @Override
  public CoralException UnmarshalException(String error) throws NativeException {
    try {
      final JSONObject json = new JSONObject(error);
      // A JSONException from a missing "__type" or from unparsable text is caught below and
      // rethrown as NativeException.
      final String type = json.getString("__type");
      String errorMessage = "";
      if (json.has("message")) {
        errorMessage = json.getString("message");
      }
      // For instance, {"__type":"x.ServiceDependencyException","message":"m"} returns a
      // ServiceDependencyException with message "m".
      if (type.endsWith("ServiceDependencyException")) {
        return new ServiceDependencyException(errorMessage);
      } else if (type.endsWith("ValidationException")) {
        return new ValidationException(errorMessage);
      }
      return new CoralUnknownException(type, error);
    } catch (JSONException jsonException) {
     throw new NativeException(jsonException);
    }
  }

  @Override
  public ClientOutput UnmarshalOutput(String bodyStr) throws NativeException  {
    ClientOutput val;
    try {
      // Any Gson failure is wrapped in NativeException.
      val = gson.fromJson(bodyStr, AutoGeneratePinCodeResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
    return val;
  }

  public AutoGeneratePinCodeActivityUnmarshaller(final Gson gson) {
    this.gson = gson;
  }
}
