/*
 * Maps the JSON replies of one operation to typed results. UnmarshalException reads __type and an
 * optional message, then returns EntityDoesNotExistException, ValidationException or
 * StorageException when the type name ends with one of those names, and an unknown-type exception
 * otherwise. UnmarshalOutput deserializes a success body into GetProfilesByAccessPointIdResponse
 * with the stored Gson. NativeException wraps every parse failure.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetProfilesByAccessPointIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProfilesByAccessPointIdActivityUnmarshaller implements Unmarshaller { 
  
  /**
   * Set in the constructor and never reassigned; error parsing does not use it.
   */
  private final Gson gson;

  /**
   * Unmarshalls errors<br>.
   * @param exceptionResponse
   * @return CoralException
   * @throws NativeException
   */
  public CoralException UnmarshalException(String exceptionResponse) 
    throws NativeException {
      
    String __type = "";
    String message = "";

    try {
      JSONObject obj = new JSONObject(exceptionResponse);
      // getString fails on a body without __type, and the catch below turns that into
      // NativeException instead of a result.
      __type = obj.getString("__type");
      if (obj.has("message")) {
        message = obj.getString("message");
      }

    } catch (JSONException e) {
      throw new NativeException(e);
    }

      
    // Checks run in order and each compares only the tail of the name, so any namespace prefix is
    // ignored.
    if (__type.endsWith("EntityDoesNotExistException")) {
      return new EntityDoesNotExistException(message);
    }

    if (__type.endsWith("ValidationException")) {
      return new ValidationException(message);
    }     

    if (__type.endsWith("StorageException")) {
      return new StorageException(message);
    }     

    // No known suffix matched, so the raw __type and the full body are returned together.
    return new CoralUnknownException(__type, exceptionResponse);
  }

  /**
   * Unmarshalls response.
   * @param response
   * @return ClientOutput
   * @throws NativeException
   */
  public ClientOutput UnmarshalOutput(String response) 
    throws NativeException {

    try {
      // Empty input makes Gson return null, which is passed straight back; any exception raised is
      // rewrapped.
      GetProfilesByAccessPointIdResponse obj = gson.fromJson(response, GetProfilesByAccessPointIdResponse.class);
      return obj;
    } catch (Exception e) {
      throw new NativeException(e);
    }
  }
  
  private GetProfilesByAccessPointIdActivityUnmarshaller() {
    gson = null;
  }
  
  public GetProfilesByAccessPointIdActivityUnmarshaller(Gson gson){
    this.gson = gson;
  }

}
