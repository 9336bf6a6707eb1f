/*
 * Converts the responses of the connect-client operation. UnmarshalOutput deserializes a success
 * body into VC_ConnectClientOutput with the injected Gson. UnmarshalException maps an error body
 * either to one of twelve service exceptions, chosen by the suffix of its "__type" value, or to
 * CoralUnknownException. Both methods report malformed content as NativeException, so callers
 * handle a single checked exception for parse failures.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.VC_ConnectClientOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VC_ConnectClientActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  /**
   * Private, so outside code must go through the constructor that takes the Gson used by
   * UnmarshalOutput.
   */
  private VC_ConnectClientActivityUnmarshaller() {
    this.gson = null;
  }

  @Override
  public CoralException UnmarshalException(String content) throws NativeException {
    CoralException coralException = null;
    String message = "";

    try {
      JSONObject jsonObject = new JSONObject(content);
      // A body without "__type" makes getString throw JSONException, which surfaces as
      // NativeException.
      String contentType = jsonObject.getString("__type");
      // The message defaults to the empty string when the error body has no "message" key.
      if (jsonObject.has("message")) {
        message = jsonObject.getString("message");
      }

      // The branches are tried in order and the first suffix match wins. None of these twelve
      // names is a suffix of another, so reordering the branches would not change which class is
      // chosen for them.
      if (contentType.endsWith("PieFsInternalErrorException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalErrorException(message);
      } else if (contentType.endsWith("PieFsPrivacyModeException")) {
        coralException = new com.amazon.piefrontservice.PieFsPrivacyModeException(message);
      } else if (contentType.endsWith("PieFsDeviceDeregisteredException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceDeregisteredException(message);
      } else if (contentType.endsWith("PieFsInvalidInputException")) {
        coralException = new com.amazon.piefrontservice.PieFsInvalidInputException(message);
      } else if (contentType.endsWith("PieFsCustomerNotAuthorizedException")) {
        coralException = new com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException(message);
      } else if (contentType.endsWith("PieFsConcurrentModificationException")) {
        coralException = new com.amazon.piefrontservice.PieFsConcurrentModificationException(message);
      } else if (contentType.endsWith("PieFsDeviceMessagingException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceMessagingException(message);
      } else if (contentType.endsWith("PieFsDeviceOfflineException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceOfflineException(message);
      } else if (contentType.endsWith("PieFsDatabaseAccessException")) {
        coralException = new com.amazon.piefrontservice.PieFsDatabaseAccessException(message);
      } else if (contentType.endsWith("PieFsDependencyException")) {
        coralException = new com.amazon.piefrontservice.PieFsDependencyException(message);
      } else if (contentType.endsWith("PieFsInternalServiceException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalServiceException(message);
      } else if (contentType.endsWith("PieFsConnectedClientsLimitExceededException")) {
        coralException = new com.amazon.piefrontservice.PieFsConnectedClientsLimitExceededException(message);
      } else {
        // Any type not listed above is kept as a CoralUnknownException that holds the type name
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
    VC_ConnectClientOutput output = null;

    // The catch covers every Exception, so both a Gson syntax error and any runtime failure during
    // mapping reach the caller as NativeException.
    try {
      output = gson.fromJson(inputJSON, VC_ConnectClientOutput.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
    return output;
  }

  public VC_ConnectClientActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
