/*
 * Decodes EditAddressEligibilityZones replies. UnmarshalException parses the JSON error body and
 * returns ValidationException or StorageException by "__type" suffix, with CoralUnknownException
 * for any other type. UnmarshalOutput gives null whatever the payload is, so a success produces no
 * output object. JSON errors are rethrown as NativeException.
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

public class EditAddressEligibilityZonesActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // Throws JSONException if "__type" is missing, which is then reported as
            // NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            if (json.has("message")) {
              message = json.getString("message");
            }
            // For example, "svc#ValidationException" ends with this suffix and returns
            // ValidationException with the message, or with an empty string when "message" is
            // absent.
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // Unrecognised types carry their name and the raw payload.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        // Returns null whatever the payload contains.
        return null;      
    }

    private final Gson gson;
    
    public EditAddressEligibilityZonesActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Private; assigns null because Java requires every constructor to set the final field.
     */
    private EditAddressEligibilityZonesActivityUnmarshaller(){
        this.gson = null;
    }

}
