/*
 * Handles DeleteSharedResourceFromOwner replies. UnmarshalException parses the JSON error body and
 * returns ValidationException or StorageException when the "__type" value ends with that name,
 * otherwise CoralUnknownException. UnmarshalOutput returns null for every payload. A malformed
 * error body is reported as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteSharedResourceFromOwnerActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // getString throws JSONException when "__type" is absent; the catch block converts it
            // to NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            if (json.has("message")) {
              message = json.getString("message");
            }
            // Only two suffixes are checked here, so a type ending in EntityDoesNotExistException
            // falls through to the unknown case.
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // The unknown case keeps the type name and the full payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        // A successful reply yields null; the payload is never read.
        return null;      
    }

    private final Gson gson;
    
    public DeleteSharedResourceFromOwnerActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Private, and sets the final gson field to null because every constructor must assign it.
     */
    private DeleteSharedResourceFromOwnerActivityUnmarshaller(){
        this.gson = null;
    }

}
