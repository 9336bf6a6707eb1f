/*
 * Handles replies for the BI event publish call. No response object is built from a success body,
 * so callers receive null. An error body is parsed with org.json: a "__type" ending in
 * "ValidationException" yields ValidationException, and any other type yields an unknown-exception
 * wrapper. Malformed error JSON or a missing "__type" is thrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishBIEventActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private PublishBIEventActivityUnmarshaller() {
        this.gson = null;
    }

    public PublishBIEventActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(final String outputValue)
            throws NativeException {
      // The success body is not read, so the result is null whatever the body contains.
      return null;
    }

  @Override
  public CoralException UnmarshalException(final String rawData) throws
    NativeException {
    try {
      String type;
      JSONObject jobject = new JSONObject(rawData);
      // getString throws JSONException if "__type" is missing, and the catch below turns it into
      // NativeException.
      type = jobject.getString("__type");
      String message = "";
      if (jobject.has("message")) {
        message = jobject.getString("message");
      }
                        // Only ValidationException is mapped; e.g. "ns#ValidationException"
                        // matches, while "ns#StorageException" falls through to the unknown
                        // wrapper.
                        if ( type.endsWith("ValidationException")) {
                  return new ValidationException(message);
                  }
      return new CoralUnknownException(type, rawData);
    } catch (JSONException ex) {
      throw new NativeException(ex);
    } 
  }

}
