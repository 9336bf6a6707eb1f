/*
 * Converts the responses of the connect-to-session operation. UnmarshalOutput maps a success body
 * to VC_ConnectToSessionOutput through the injected Gson. UnmarshalException reads "__type" and
 * the optional "message" and returns the exception class whose name the type ends with, or
 * CoralUnknownException. Parse failures in either method are rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.VC_ConnectToSessionOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VC_ConnectToSessionActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  /**
   * Private, so callers must supply a Gson through the public constructor.
   */
  private VC_ConnectToSessionActivityUnmarshaller() {
    this.gson = null;
  }

  @Override
  public CoralException UnmarshalException(String content) throws NativeException {
    CoralException coralException = null;
    String message = "";

    try {
      JSONObject jsonObject = new JSONObject(content);
      // A missing "__type" throws JSONException, which is rethrown as NativeException, so no
      // exception object is returned for such a body.
      String contentType = jsonObject.getString("__type");
      // Without a "message" key, the chosen exception gets the empty string as its message.
      if (jsonObject.has("message")) {
        message = jsonObject.getString("message");
      }

      if (contentType.endsWith("PieFsConcurrentModificationException")) {
        coralException = new com.amazon.piefrontservice.PieFsConcurrentModificationException(message);
      } else if (contentType.endsWith("PieFsSessionNotFoundException")) {
        coralException = new com.amazon.piefrontservice.PieFsSessionNotFoundException(message);
      } else if (contentType.endsWith("PieFsSessionConnectionFailedException")) {
        coralException = new com.amazon.piefrontservice.PieFsSessionConnectionFailedException(message);
      } else if (contentType.endsWith("PieFsDependencyException")) {
        coralException = new com.amazon.piefrontservice.PieFsDependencyException(message);
      } else if (contentType.endsWith("PieFsConnectedClientsLimitExceededException")) {
        coralException = new com.amazon.piefrontservice.PieFsConnectedClientsLimitExceededException(message);
      } else if (contentType.endsWith("PieFsInternalErrorException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalErrorException(message);
      } else if (contentType.endsWith("PieFsInvalidInputException")) {
        coralException = new com.amazon.piefrontservice.PieFsInvalidInputException(message);
      } else if (contentType.endsWith("PieFsException")) {
        coralException = new com.amazon.piefrontservice.PieFsException(message);
      } else if (contentType.endsWith("PieFsInternalServiceException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalServiceException(message);
      } else {
        // Types not listed keep their name and the full raw body in CoralUnknownException.
        coralException = new CoralUnknownException(contentType, content);
      }
    } catch (JSONException e) {
      throw new NativeException(e);
    }
    return coralException;
  }

  @Override
  public ClientOutput UnmarshalOutput(String inputJSON) throws NativeException {
    VC_ConnectToSessionOutput output = null;

    try {
      // Every Exception thrown during deserialization, not only JSON syntax errors, is wrapped in
      // NativeException.
      output = gson.fromJson(inputJSON, VC_ConnectToSessionOutput.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
    return output;
  }

  public VC_ConnectToSessionActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
