/*
 * Interprets EditAddressEligibilityZonesBatch replies. On error, UnmarshalException reads the JSON
 * "__type" and an optional "message" and returns ValidationException or StorageException by
 * suffix, else CoralUnknownException. On success, UnmarshalOutput ignores the payload and returns
 * null. Unparseable error JSON surfaces as NativeException.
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

public class EditAddressEligibilityZonesBatchActivityUnmarshaller implements Unmarshaller{

    @Override
    public CoralException UnmarshalException(String payload) throws NativeException{
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
            // If the key is absent, getString throws JSONException and the caller receives
            // NativeException.
            final String errorType = json.getString("__type");
            String message = "";
            if (json.has("message")) {
              message = json.getString("message");
            }
            // The two suffixes cannot both match one string, so the order of these checks does not
            // matter; "x#StorageException" reaches only the second branch.
            if (errorType.endsWith("ValidationException")) {
              return new ValidationException(message);
            }
            if (errorType.endsWith("StorageException")) {
              return new StorageException(message);
            }
            // Keeps the raw type name and the full payload for unmatched types.
            return new CoralUnknownException(errorType, payload);
          } catch (JSONException e) {
            throw new NativeException(e);
          }
    }

    @Override
    public ClientOutput UnmarshalOutput(String payload) throws NativeException {
        // Returns null for any payload without parsing it.
        return null;      
    }

    private final Gson gson;
    
    public EditAddressEligibilityZonesBatchActivityUnmarshaller(Gson gson){
        this.gson = gson;
    }
    
    /**
     * Private constructor that leaves the final gson field null, because every constructor must
     * assign it.
     */
    private EditAddressEligibilityZonesBatchActivityUnmarshaller(){
        this.gson = null;
    }

}
