/*
 * Converts JSON replies for the device action call into Java objects. UnmarshalOutput builds
 * PerformActionOnDeviceResponse from a success body with the injected Gson. UnmarshalException
 * parses an error body with org.json and returns one of five typed exceptions selected by the
 * suffix of "__type", or an unknown-exception wrapper otherwise. Unparseable input on either path
 * is thrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.PerformActionOnDeviceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformActionOnDeviceActivityUnmarshaller implements Unmarshaller {

    /**
     * Caller-provided Gson; only the success path uses it.
     */
    private final Gson gson;

    /**
     * Private so that every instance is built with a Gson.
     */
    private PerformActionOnDeviceActivityUnmarshaller() {
        this.gson = null;
    }

    public PerformActionOnDeviceActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
        PerformActionOnDeviceResponse resp = null;
        try {
            // Any exception from Gson, such as on malformed or mistyped JSON, is wrapped in
            // NativeException.
            resp = gson.fromJson(outputValue, PerformActionOnDeviceResponse.class);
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
      // Without "__type", getString throws JSONException, handled by the catch at the end.
      type = jobject.getString("__type");
      // Empty unless the error body carries "message".
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // Matching on the suffix lets prefixed names like
                        // "ns#EntityDoesNotExistException" through. "NotAuthorizedException" and
                        // "AuthenticationException" end differently, and none of the five suffixes
                        // ends with another, so order is irrelevant.
                        if ( type.endsWith("ServiceDependencyException")) {
                  return new ServiceDependencyException(message);
                  }
       if ( type.endsWith("AuthenticationException")) {
                  return new AuthenticationException(message);
                  }
       if ( type.endsWith("EntityDoesNotExistException")) {
                  return new EntityDoesNotExistException(message);
                  }
       if ( type.endsWith("NotAuthorizedException")) {
                  return new NotAuthorizedException(message);
                  }
       if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
      // A type not in the list keeps both its name and the raw body for the caller.
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
