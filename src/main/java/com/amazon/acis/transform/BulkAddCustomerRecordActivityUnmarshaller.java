/*
 * Converts BulkAddCustomerRecord replies: UnmarshalException reads the error JSON's "__type" and
 * "message" to build a ValidationException, StorageException or CoralUnknownException, and
 * UnmarshalOutput deserialises a success body into a BulkAddCustomerRecordResponse with the
 * injected Gson.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.BulkAddCustomerRecordResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BulkAddCustomerRecordActivityUnmarshaller implements Unmarshaller {

  private final Gson gson;

  private BulkAddCustomerRecordActivityUnmarshaller() {
    gson = null;
  }

  @Override
  public CoralException UnmarshalException(String error) throws NativeException {
    try {
      final JSONObject json = new JSONObject(error);
      final String type = json.getString("__type");
      // Stays empty unless the error JSON has a "message" key.
      String errorMessage = "";
      if (json.has("message")) {
        errorMessage = json.getString("message");
      }
      // A type like "x.StorageException" skips the validation test and gives a StorageException; a
      // type matching neither suffix falls through to CoralUnknownException with the raw text.
      if (type.endsWith("ValidationException")) {
        return new ValidationException(errorMessage);
      } else if (type.endsWith("StorageException")) {
        return new StorageException(errorMessage);
      }
      return new CoralUnknownException(type, error);
    } catch (JSONException jsonException) {
     // Reached for non-JSON text or a missing "__type".
     throw new NativeException(jsonException);
    }
  }

  @Override
  public ClientOutput UnmarshalOutput(String bodyStr) throws NativeException  {
    ClientOutput val;
    try {
      val = gson.fromJson(bodyStr, BulkAddCustomerRecordResponse.class);
    } catch (Exception e) {
      // Catching Exception means malformed JSON and any other Gson failure all reach the caller as
      // NativeException.
      throw new NativeException(e);
    }
    return val;
  }

  public BulkAddCustomerRecordActivityUnmarshaller(final Gson gson) {
    this.gson = gson;
  }
}
