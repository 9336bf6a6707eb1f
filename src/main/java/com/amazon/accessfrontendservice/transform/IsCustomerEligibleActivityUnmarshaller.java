/*
 * Converts JSON replies for the customer eligibility check into Java objects. UnmarshalOutput uses
 * the injected Gson to build IsCustomerEligibleResponse from a success body. UnmarshalException
 * reads an error body with org.json and returns one of four typed exceptions chosen by the suffix
 * of "__type", or an unknown-exception wrapper. Malformed input on either path is thrown as
 * NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.IsCustomerEligibleResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class IsCustomerEligibleActivityUnmarshaller implements Unmarshaller {

    /**
     * Caller-supplied Gson, used only for success bodies.
     */
    private final Gson gson;

    /**
     * Private so that a Gson must be passed in; the null only satisfies the final field.
     */
    private IsCustomerEligibleActivityUnmarshaller() {
        this.gson = null;
    }

    public IsCustomerEligibleActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
        IsCustomerEligibleResponse resp = null;
        try {
            // Gson errors, such as a syntax error in the body, are rethrown wrapped in
            // NativeException.
            resp = gson.fromJson(outputValue, IsCustomerEligibleResponse.class);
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
      // "__type" is required: its absence raises JSONException, caught below.
      type = jobject.getString("__type");
      // An error body without "message" yields exceptions with an empty message.
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // Suffix matching accepts prefixed names such as
                        // "ns#ServiceDependencyException"; the four suffixes share no endings, so
                        // the check order does not affect the result.
                        if ( type.endsWith("ServiceDependencyException")) {
                  return new ServiceDependencyException(message);
                  }
       if ( type.endsWith("AuthenticationException")) {
                  return new AuthenticationException(message);
                  }
       if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
       if ( type.endsWith("StorageException")) {
                  return new StorageException(message);
                  }
      // Types outside the four above keep their type string and the full raw body.
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
