/*
 * Turns DeleteCustomerRecord reply payloads into objects. UnmarshalException parses a JSON error
 * body and chooses a typed exception from the suffix of its "__type" string. UnmarshalOutput
 * deserializes a success body into DeleteCustomerRecordResponse with the Gson supplied to the
 * public constructor. Either path reports a parse failure as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.DeleteCustomerRecordResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCustomerRecordActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // getString throws JSONException when "__type" is missing, and the catch below turns
            // that into NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            // An absent "message" leaves the message empty rather than null.
            if (json.has("message")) {
              message = json.getString("message");
            }
            // A suffix test accepts any prefix, so a "__type" of "x.y#EntityDoesNotExistException"
            // returns EntityDoesNotExistException. Neither suffix ends with the other, so the
            // order of the two checks does not change the result.
            if (errorType.endsWith("EntityDoesNotExistException")) {
              return new EntityDoesNotExistException(message);
            }
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            // An unrecognised type keeps both its raw type name and the entire payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        DeleteCustomerRecordResponse response = null;
        try {
          response = gson.fromJson(payload, DeleteCustomerRecordResponse.class);
        } catch (Exception e) {
          throw new NativeException(e);
        }
        return response;      
    }

    private final Gson gson;
    
    public DeleteCustomerRecordActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Sets the final field to null because Java requires every constructor to assign it; callers
     * outside the class cannot use this constructor.
     */
    private DeleteCustomerRecordActivityUnmarshaller(){
        this.gson = null;
    }

}
