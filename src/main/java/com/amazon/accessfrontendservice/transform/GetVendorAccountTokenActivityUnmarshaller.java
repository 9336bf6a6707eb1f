/*
 * Converts the service's JSON replies for the vendor account token call into Java objects.
 * UnmarshalOutput reads a success body into GetVendorAccountTokenResponse with the injected Gson.
 * UnmarshalException reads an error body with org.json and picks a typed exception from the suffix
 * of its "__type" field. Both methods report unreadable input by throwing NativeException, so
 * callers handle one failure type for parse problems.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetVendorAccountTokenResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVendorAccountTokenActivityUnmarshaller implements Unmarshaller {

    /**
     * Supplied by the caller; its configuration governs how success bodies map onto the response
     * fields.
     */
    private final Gson gson;

    /**
     * Private so that no instance can be built without a Gson; the null assignment only satisfies
     * the final field.
     */
    private GetVendorAccountTokenActivityUnmarshaller() {
        this.gson = null;
    }

    public GetVendorAccountTokenActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
        GetVendorAccountTokenResponse resp = null;
        try {
            // Any exception Gson throws, such as on malformed JSON or a type mismatch, is wrapped
            // below in NativeException.
            resp = gson.fromJson(outputValue, GetVendorAccountTokenResponse.class);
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
      // A missing "__type" makes getString throw JSONException, which the catch below turns into
      // NativeException.
      type = jobject.getString("__type");
      // Defaults to empty, so an error body without "message" still yields a typed exception.
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // Matching by suffix ignores any namespace prefix, so
                        // "ns#StorageException" becomes StorageException; none of the four
                        // suffixes ends with another, so their order does not change the result.
                        if ( type.endsWith("ServiceDependencyException")) {
                  return new ServiceDependencyException(message);
                  }
       if ( type.endsWith("EntityDoesNotExistException")) {
                  return new EntityDoesNotExistException(message);
                  }
       if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
       if ( type.endsWith("StorageException")) {
                  return new StorageException(message);
                  }
      // An unrecognized type keeps both the type string and the full raw body for the caller.
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
