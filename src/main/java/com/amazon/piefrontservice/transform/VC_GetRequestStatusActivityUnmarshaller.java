/*
 * Converts the responses of the get-request-status operation. UnmarshalOutput deserializes a
 * success body into VC_GetRequestStatusOutput with the injected Gson. UnmarshalException maps an
 * error body to one of six service exceptions, chosen by the suffix of its "__type" value, or to
 * CoralUnknownException. Parse failures in both methods surface as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.VC_GetRequestStatusOutput;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VC_GetRequestStatusActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  /**
   * Private, so outside callers must pass a Gson to the public constructor.
   */
  private VC_GetRequestStatusActivityUnmarshaller() {
    this.gson = null;
  }

  @Override
  public CoralException UnmarshalException(String content) throws NativeException {
    CoralException coralException = null;
    String message = "";

    try {
      JSONObject jsonObject = new JSONObject(content);
      // A body without "__type" throws JSONException here, which is rethrown as NativeException.
      String contentType = jsonObject.getString("__type");
      // If the body has no "message" key, the message stays as the empty string.
      if (jsonObject.has("message")) {
        message = jsonObject.getString("message");
      }

      // Suffix matching ignores any prefix on the type name. None of these six names ends with
      // another, so the order of the branches does not affect which class is chosen.
      if (contentType.endsWith("PieFsInternalErrorException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalErrorException(message);
      } else if (contentType.endsWith("PieFsDeviceDeregisteredException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceDeregisteredException(message);
      } else if (contentType.endsWith("PieFsInvalidInputException")) {
        coralException = new com.amazon.piefrontservice.PieFsInvalidInputException(message);
      } else if (contentType.endsWith("PieFsCustomerNotAuthorizedException")) {
        coralException = new com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException(message);
      } else if (contentType.endsWith("PieFsDependencyException")) {
        coralException = new com.amazon.piefrontservice.PieFsDependencyException(message);
      } else if (contentType.endsWith("PieFsInternalServiceException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalServiceException(message);
      } else {
        // Unlisted types are preserved as CoralUnknownException, with the type name and the
        // complete raw body.
        coralException = new CoralUnknownException(contentType, content);
      }
    } catch (JSONException e) {
      throw new NativeException(e);
    }
    return coralException;
  }

  @Override
  public ClientOutput UnmarshalOutput(String inputJSON) throws NativeException {
    VC_GetRequestStatusOutput output = null;

    try {
      // The broad catch turns any deserialization failure, not just a JSON syntax error, into
      // NativeException.
      output = gson.fromJson(inputJSON, VC_GetRequestStatusOutput.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
    return output;
  }

  public VC_GetRequestStatusActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }
}
