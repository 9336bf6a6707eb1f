/*
 * Converts CheckCustomerEligibility replies: an error JSON is mapped by the suffix of "__type" to
 * a ServiceDependencyException, ValidationException, StorageException or CoralUnknownException,
 * and a success body becomes a CheckCustomerEligibilityResponse through the injected Gson.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.CheckCustomerEligibilityResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckCustomerEligibilityActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  private CheckCustomerEligibilityActivityUnmarshaller() {
    gson = null;
  }

  @Override
  public CoralException UnmarshalException(String error) throws NativeException {
    try {
      final JSONObject json = new JSONObject(error);
      // getString throws JSONException when "__type" is absent, and the catch below rethrows it as
      // NativeException, just as it does for a parse failure.
      final String type = json.getString("__type");
      String errorMessage = "";
      if (json.has("message")) {
        errorMessage = json.getString("message");
      }
      // Tests run in order and the first matching suffix decides; for example,
      // "x.ValidationException" fails the first test and returns a ValidationException with the
      // message, or with "".
      if (type.endsWith("ServiceDependencyException")) {
        return new ServiceDependencyException(errorMessage);
      } else if (type.endsWith("ValidationException")) {
        return new ValidationException(errorMessage);
      } else if (type.endsWith("StorageException")) {
        return new StorageException(errorMessage);
      }
      // Unmatched types keep both the type name and the whole raw error string.
      return new CoralUnknownException(type, error);
    } catch (JSONException jsonException) {
     throw new NativeException(jsonException);
    }
  }

  @Override
  public ClientOutput UnmarshalOutput(String bodyStr) throws NativeException  {
    ClientOutput val;
    try {
      // Malformed JSON or any other exception from Gson is rethrown wrapped in NativeException.
      val = gson.fromJson(bodyStr, CheckCustomerEligibilityResponse.class);
    } catch (Exception e) {
      throw new NativeException(e);
    }
    return val;
  }

  public CheckCustomerEligibilityActivityUnmarshaller(final Gson gson) {
    this.gson = gson;
  }
}
