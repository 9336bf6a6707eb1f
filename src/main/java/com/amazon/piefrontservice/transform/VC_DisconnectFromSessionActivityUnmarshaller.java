/*
 * Converts the responses of the disconnect-from-session operation. UnmarshalOutput deserializes a
 * success body into VC_DisconnectFromSessionOutput with the injected Gson. UnmarshalException
 * turns an error body into one of thirteen service exceptions, selected by the suffix of its
 * "__type" value, or into CoralUnknownException when no suffix matches. Malformed content in
 * either method is reported as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.VC_DisconnectFromSessionOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VC_DisconnectFromSessionActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  /**
   * Private, so the public constructor that takes the Gson is the only way in from outside.
   */
  private VC_DisconnectFromSessionActivityUnmarshaller() {
    this.gson = null;
  }

  @Override
  public CoralException UnmarshalException(String content) throws NativeException {
    CoralException coralException = null;
    String message = "";

    try {
      JSONObject jsonObject = new JSONObject(content);
      // getString throws JSONException when "__type" is missing, and that becomes a
      // NativeException instead of a returned exception object.
      String contentType = jsonObject.getString("__type");
      // The message is the empty string unless the body carries a "message" key.
      if (jsonObject.has("message")) {
        message = jsonObject.getString("message");
      }

      // The checks run in order and the first match wins. Each check is a suffix test, so any
      // prefix before the exception name is ignored.
      if (contentType.endsWith("PieFsCustomerNotAuthorizedException")) {
        coralException = new com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException(message);
      } else if (contentType.endsWith("PieFsDeviceMessagingException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceMessagingException(message);
      } else if (contentType.endsWith("PieFsSessionConnectionFailedException")) {
        coralException = new com.amazon.piefrontservice.PieFsSessionConnectionFailedException(message);
      } else if (contentType.endsWith("PieFsDatabaseAccessException")) {
        coralException = new com.amazon.piefrontservice.PieFsDatabaseAccessException(message);
      } else if (contentType.endsWith("PieFsDependencyException")) {
        coralException = new com.amazon.piefrontservice.PieFsDependencyException(message);
      } else if (contentType.endsWith("PieFsDeviceDeregisteredException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceDeregisteredException(message);
      } else if (contentType.endsWith("PieFsInvalidInputException")) {
        coralException = new com.amazon.piefrontservice.PieFsInvalidInputException(message);
      } else if (contentType.endsWith("PieFsConcurrentModificationException")) {
        coralException = new com.amazon.piefrontservice.PieFsConcurrentModificationException(message);
      } else if (contentType.endsWith("PieFsSessionNotFoundException")) {
        coralException = new com.amazon.piefrontservice.PieFsSessionNotFoundException(message);
      } else if (contentType.endsWith("PieFsDeviceOfflineException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceOfflineException(message);
      } else if (contentType.endsWith("PieFsInternalErrorException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalErrorException(message);
      } else if (contentType.endsWith("PieFsException")) {
        coralException = new com.amazon.piefrontservice.PieFsException(message);
      } else if (contentType.endsWith("PieFsInternalServiceException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalServiceException(message);
      } else {
        // Anything unrecognised is returned as CoralUnknownException, carrying both the type name
        // and the raw body.
        coralException = new CoralUnknownException(contentType, content);
      }
    } catch (JSONException e) {
      throw new NativeException(e);
    }
    return coralException;
  }

  @Override
  public ClientOutput UnmarshalOutput(String inputJSON) throws NativeException {
    VC_DisconnectFromSessionOutput output = null;

    try {
      // Any failure while mapping, including malformed JSON, is caught and rethrown as
      // NativeException.
      output = gson.fromJson(inputJSON, VC_DisconnectFromSessionOutput.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
    return output;
  }

  public VC_DisconnectFromSessionActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
