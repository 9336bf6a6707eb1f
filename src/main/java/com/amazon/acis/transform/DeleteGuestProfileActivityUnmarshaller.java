/*
 * Maps DeleteGuestProfile reply payloads to objects. For an error, UnmarshalException reads the
 * JSON "__type" and "message" fields and returns one of four typed exceptions chosen by type-name
 * suffix, or an unknown-error exception otherwise. For a success, UnmarshalOutput uses the
 * injected Gson to deserialize the body into DeleteGuestProfileResponse. Both methods rethrow
 * parsing failures as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.DeleteGuestProfileResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGuestProfileActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // A payload that is not a JSON object, or one without "__type", raises JSONException
            // here and ends in NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            // The message defaults to an empty string when the key is absent.
            if (json.has("message")) {
              message = json.getString("message");
            }
            // No one of the four suffixes ends with another, so at most one branch can match, and
            // reordering these checks keeps the result the same. For example,
            // "svc#StorageException" reaches only the StorageException branch.
            if (errorType.endsWith("ServiceDependencyException")) {
              return new ServiceDependencyException(message);
            }
            if (errorType.endsWith("EntityDoesNotExistException")) {
              return new EntityDoesNotExistException(message);
            }
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // Falls back to CoralUnknownException, which carries the unmatched type name and the
            // full raw payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        DeleteGuestProfileResponse response = null;
        try {
          // Any exception raised while Gson deserializes the body is caught below and rethrown as
          // NativeException.
          response = gson.fromJson(payload, DeleteGuestProfileResponse.class);
        } catch (Exception e) {
          throw new NativeException(e);
        }
        return response;      
    }

    private final Gson gson;
    
    public DeleteGuestProfileActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Exists only to give the final gson field a value, here null; it is private, so outside code
     * cannot call it.
     */
    private DeleteGuestProfileActivityUnmarshaller(){
        this.gson = null;
    }

}
