/*
 * Handles AddRegionSupported replies: UnmarshalException turns an error JSON into a
 * ValidationException, a StorageException or a CoralUnknownException according to the end of its
 * "__type" value, while UnmarshalOutput produces no output object.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AddRegionSupportedActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  private AddRegionSupportedActivityUnmarshaller() {
    gson = null;
  }

  @Override
  public CoralException UnmarshalException(String error) throws NativeException {
    try {
      final JSONObject json = new JSONObject(error);
      // A missing "__type", or text that is not JSON, raises JSONException, which is rethrown as
      // NativeException.
      final String type = json.getString("__type");
      String errorMessage = "";
      if (json.has("message")) {
        errorMessage = json.getString("message");
      }
      // Example: "x.StorageException" fails the first test and returns a StorageException with the
      // message, or with "" if none was given.
      if (type.endsWith("ValidationException")) {
        return new ValidationException(errorMessage);
      } else if (type.endsWith("StorageException")) {
        return new StorageException(errorMessage);
      }
      return new CoralUnknownException(type, error);
    } catch (JSONException jsonException) {
     throw new NativeException(jsonException);
    }
  }

  @Override
  public ClientOutput UnmarshalOutput(String bodyStr) throws NativeException  {
    // Returns null for every body, without reading it.
    return null;
  }

  public AddRegionSupportedActivityUnmarshaller(final Gson gson) {
    this.gson = gson;
  }
}
