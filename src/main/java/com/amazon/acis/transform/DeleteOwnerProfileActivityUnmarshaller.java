/*
 * Decodes DeleteOwnerProfile replies. UnmarshalException parses a JSON error payload and returns
 * EntityDoesNotExistException, ValidationException or StorageException according to how the
 * "__type" value ends, or CoralUnknownException for any other type. UnmarshalOutput ignores its
 * payload and returns null, so a successful call produces no output object.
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

public class DeleteOwnerProfileActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // A missing "__type" key makes getString throw JSONException, which the catch block
            // reports as NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            if (json.has("message")) {
              message = json.getString("message");
            }
            // Matches by suffix only, so "a#ValidationException" returns ValidationException. Each
            // exception receives the message, or an empty string when the payload has no
            // "message".
            if (errorType.endsWith("EntityDoesNotExistException")) {
              return new EntityDoesNotExistException(message);
            }
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // The unknown-error case keeps the raw type name together with the complete payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        // Returns null regardless of the payload and never throws.
        return null;      
    }

    private final Gson gson;
    
    public DeleteOwnerProfileActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Private, assigning null because Java requires each constructor to set the final field.
     */
    private DeleteOwnerProfileActivityUnmarshaller(){
        this.gson = null;
    }

}
