/*
 * Converts GetAccessPointPermissionsByCustomerId replies. UnmarshalException parses a JSON error
 * body and picks EntityDoesNotExistException, ValidationException or StorageException by the
 * suffix of "__type", falling back to CoralUnknownException. UnmarshalOutput deserializes a
 * success body into GetAccessPointPermissionsByCustomerIdResponse using the Gson given to the
 * public constructor. Failures while parsing in either method become NativeException.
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
import com.amazon.acis.GetAccessPointPermissionsByCustomerIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessPointPermissionsByCustomerIdActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // A payload without "__type" makes getString throw JSONException, which the catch
            // rethrows as NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            if (json.has("message")) {
              message = json.getString("message");
            }
            // Suffix matching ignores any prefix, so "ns#EntityDoesNotExistException" returns this
            // type. None of the three suffixes ends with another, so at most one branch applies
            // and the check order does not affect the result.
            if (errorType.endsWith("EntityDoesNotExistException")) {
              return new EntityDoesNotExistException(message);
            }
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // Types matching no branch are returned with their raw name and the whole payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        GetAccessPointPermissionsByCustomerIdResponse response = null;
        try {
          // Any exception Gson raises here is caught below and rethrown as NativeException, not
          // only JSON syntax errors.
          response = gson.fromJson(payload, GetAccessPointPermissionsByCustomerIdResponse.class);
        } catch (Exception e) {
          throw new NativeException(e);
        }
        return response;      
    }

    private final Gson gson;
    
    public GetAccessPointPermissionsByCustomerIdActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Private; gives the final gson field a null value because every constructor must assign it.
     */
    private GetAccessPointPermissionsByCustomerIdActivityUnmarshaller(){
        this.gson = null;
    }

}
