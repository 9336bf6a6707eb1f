/*
 * Decodes error responses of the check-connection operation into typed exceptions.
 * UnmarshalException parses the error body, reads its type name and optional message, and picks an
 * exception class by the suffix of that name. Any type it does not recognise falls back to
 * CoralUnknownException. A JSON parse failure is rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VC_CheckConnectionActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  /**
   * Private, so instances are created only through the Gson constructor.
   */
  private VC_CheckConnectionActivityUnmarshaller() {
    this.gson = null;
  }

  @Override
  public CoralException UnmarshalException(String content) throws NativeException {
    CoralException coralException = null;
    String message = "";

    try {
      JSONObject jsonObject = new JSONObject(content);
      // If the body has no "__type", getString throws JSONException, which is rethrown as
      // NativeException below, so no exception object is returned.
      String contentType = jsonObject.getString("__type");
      // message stays the empty string when the body has no "message" key.
      if (jsonObject.has("message")) {
        message = jsonObject.getString("message");
      }

      // endsWith compares only the tail of the type name, so a prefix before the name does not
      // matter. For example, "some.prefix.PieFsInvalidInputException" selects
      // PieFsInvalidInputException.
      if (contentType.endsWith("PieFsInternalErrorException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalErrorException(message);
      } else if (contentType.endsWith("PieFsDeviceDeregisteredException")) {
        coralException = new com.amazon.piefrontservice.PieFsDeviceDeregisteredException(message);
      } else if (contentType.endsWith("PieFsInvalidInputException")) {
        coralException = new com.amazon.piefrontservice.PieFsInvalidInputException(message);
      } else if (contentType.endsWith("PieFsConnectionNotFoundException")) {
        coralException = new com.amazon.piefrontservice.PieFsConnectionNotFoundException(message);
      } else if (contentType.endsWith("PieFsCustomerNotAuthorizedException")) {
        coralException = new com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException(message);
      } else if (contentType.endsWith("PieFsDependencyException")) {
        coralException = new com.amazon.piefrontservice.PieFsDependencyException(message);
      } else if (contentType.endsWith("PieFsInternalServiceException")) {
        coralException = new com.amazon.piefrontservice.PieFsInternalServiceException(message);
      } else {
        // An unrecognised type keeps both the type name and the whole raw body, so nothing from
        // the response is lost.
        coralException = new CoralUnknownException(contentType, content);
      }
    } catch (JSONException e) {
      throw new NativeException(e);
    }
    return coralException;
  }

  public VC_CheckConnectionActivityUnmarshaller(Gson gson) {
    this.gson = gson;
  }

  @Override
  public ClientOutput UnmarshalOutput(String inputJSON) throws NativeException {
    // This operation yields no output object.
    return null;
  }
}
