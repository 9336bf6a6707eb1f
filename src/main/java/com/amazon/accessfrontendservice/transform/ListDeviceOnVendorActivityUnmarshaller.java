/*
 * Converts JSON replies for the list-devices-on-vendor call into Java objects. A success body
 * becomes ListDeviceOnVendorResponse through the injected Gson. An error body is parsed with
 * org.json, and the suffix of its "__type" picks one of six typed exceptions; two of them, the
 * account-binding conflicts, are names without the "Exception" ending. Parse failures on either
 * path surface as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessfrontendservice.ListDeviceOnVendorResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ListDeviceOnVendorActivityUnmarshaller implements Unmarshaller {

    /**
     * Supplied by the caller and used only when reading success bodies.
     */
    private final Gson gson;

    /**
     * Private so that instances always receive a Gson.
     */
    private ListDeviceOnVendorActivityUnmarshaller() {
        this.gson = null;
    }

    public ListDeviceOnVendorActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
        ListDeviceOnVendorResponse resp = null;
        try {
            // Any Gson exception, such as on malformed JSON, becomes NativeException.
            resp = gson.fromJson(outputValue, ListDeviceOnVendorResponse.class);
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
      // An error body without "__type" throws JSONException, which is reported as NativeException.
      type = jobject.getString("__type");
      // Left empty when "message" is missing, so typed exceptions are still built.
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // Suffix tests accept namespace-prefixed names such as
                        // "ns#NotAuthorizedException". "VendorAccountBoundToAnotherCustomer" and
                        // "CustomerBoundToAnotherVendorAccount" are distinct suffixes, and none of
                        // the six ends with another, so reordering the checks gives the same
                        // result.
                        if ( type.endsWith("ServiceDependencyException")) {
                  return new ServiceDependencyException(message);
                  }
       if ( type.endsWith("AuthenticationException")) {
                  return new AuthenticationException(message);
                  }
       if ( type.endsWith("VendorAccountBoundToAnotherCustomer")) {
                  return new VendorAccountBoundToAnotherCustomer(message);
                  }
       if ( type.endsWith("NotAuthorizedException")) {
                  return new NotAuthorizedException(message);
                  }
       if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
       if ( type.endsWith("CustomerBoundToAnotherVendorAccount")) {
                  return new CustomerBoundToAnotherVendorAccount(message);
                  }
      // Any type not listed, for example one ending in "StorageException", is returned as an
      // unknown-exception wrapper with the type and raw body.
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
