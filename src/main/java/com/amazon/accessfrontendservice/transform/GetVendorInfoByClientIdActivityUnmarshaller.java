/*
 * Converts JSON replies for the vendor-info-by-client-id call into Java objects. Success bodies
 * are read into GetVendorInfoByClientIdResponse through the injected Gson. Error bodies are parsed
 * with org.json and mapped to a typed exception by the suffix of "__type". Any parse failure on
 * either path surfaces as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetVendorInfoByClientIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVendorInfoByClientIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Caller-supplied Gson; only UnmarshalOutput uses it.
     */
    private final Gson gson;

    /**
     * Private so that every instance gets a Gson from the public constructor.
     */
    private GetVendorInfoByClientIdActivityUnmarshaller() {
        this.gson = null;
    }

    public GetVendorInfoByClientIdActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
        GetVendorInfoByClientIdResponse resp = null;
        try {
            // Any Gson failure, such as a malformed body, is rethrown as NativeException.
            resp = gson.fromJson(outputValue, GetVendorInfoByClientIdResponse.class);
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
      // A body without "__type", or one that is not a JSON object, throws JSONException and ends
      // as NativeException.
      type = jobject.getString("__type");
      // Stays empty when the error body carries no "message".
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // A suffix test accepts a namespace-qualified type, e.g.
                        // "ns#AuthenticationException"; the three suffixes do not overlap, so the
                        // order of checks does not matter.
                        if ( type.endsWith("AuthenticationException")) {
                  return new AuthenticationException(message);
                  }
       if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
       if ( type.endsWith("StorageException")) {
                  return new StorageException(message);
                  }
      // Any other type, including ones this operation does not list, is returned with its type and
      // raw body intact.
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
