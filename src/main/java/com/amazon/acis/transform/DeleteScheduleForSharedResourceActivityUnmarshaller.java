/*
 * Interprets DeleteScheduleForSharedResource replies. UnmarshalException parses a JSON error body,
 * reads "__type" and an optional "message", and returns a typed exception picked by type-name
 * suffix, falling back to CoralUnknownException. UnmarshalOutput returns null for any payload, so
 * success yields no output object. JSON parsing errors become NativeException.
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
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteScheduleForSharedResourceActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // Missing "__type" means getString throws JSONException, which ends up as
            // NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            if (json.has("message")) {
              message = json.getString("message");
            }
            // A type such as "ns#EntityDoesNotExistException" matches here by suffix. None of the
            // three suffixes ends with another, so reordering the checks changes nothing.
            if (errorType.endsWith("EntityDoesNotExistException")) {
              return new EntityDoesNotExistException(message);
            }
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // Unmatched types are returned as CoralUnknownException holding the type name and the
            // unchanged payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        // Returns null without reading the payload.
        return null;      
    }

    private final Gson gson;
    
    public DeleteScheduleForSharedResourceActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Private constructor; sets the final gson field to null because every constructor must assign
     * it.
     */
    private DeleteScheduleForSharedResourceActivityUnmarshaller(){
        this.gson = null;
    }

}
