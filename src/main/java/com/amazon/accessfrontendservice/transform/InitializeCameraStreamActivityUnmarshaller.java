/*
 * Converts JSON replies for the camera stream initialization call into Java objects. A success
 * body is deserialized into InitializeCameraStreamResponse by the injected Gson. An error body is
 * parsed with org.json, and the suffix of its "__type" selects the exception to return. Parse
 * failures from either method are thrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.InitializeCameraStreamResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class InitializeCameraStreamActivityUnmarshaller implements Unmarshaller {

    /**
     * Provided by the caller and used only to read success bodies.
     */
    private final Gson gson;

    /**
     * Private so that construction always goes through the Gson-taking constructor.
     */
    private InitializeCameraStreamActivityUnmarshaller() {
        this.gson = null;
    }

    public InitializeCameraStreamActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
        InitializeCameraStreamResponse resp = null;
        try {
            // Exceptions of any kind from Gson are caught and wrapped, so malformed output reaches
            // the caller as NativeException.
            resp = gson.fromJson(outputValue, InitializeCameraStreamResponse.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }

        return resp;
    }

  @Override
  public CoralException UnmarshalException(final String rawData) throws
    NativeException {
    try {
      String type;
      JSONObject jobject = new JSONObject(rawData);
      // getString throws JSONException if "__type" is absent, which is converted to
      // NativeException at the end.
      type = jobject.getString("__type");
      // Empty default for error bodies that omit "message".
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // The suffix test matches type names with any prefix, e.g.
                        // "ns#ValidationException"; none of the three suffixes is a suffix of
                        // another.
                        if ( type.endsWith("ServiceDependencyException")) {
                  return new ServiceDependencyException(message);
                  }
       if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
       if ( type.endsWith("StorageException")) {
                  return new StorageException(message);
                  }
      // Unlisted types fall back to an unknown-exception wrapper carrying the type and the raw
      // body.
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
