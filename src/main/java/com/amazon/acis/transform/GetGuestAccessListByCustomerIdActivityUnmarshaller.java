/*
 * Turns replies of the GetGuestAccessListByCustomerId call back into Java objects. UnmarshalOutput
 * maps a success body onto GetGuestAccessListByCustomerIdResponse through the injected Gson.
 * UnmarshalException reads an error body's "__type" and optional "message" and returns a matching
 * exception object. Malformed JSON in either method is rethrown as NativeException.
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
import com.amazon.acis.GetGuestAccessListByCustomerIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGuestAccessListByCustomerIdActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetGuestAccessListByCustomerIdActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // "message" is optional and defaults to an empty string, while "__type" is required
            // and its absence throws JSONException.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // Three types are matched by suffix, e.g. "x#EntityDoesNotExistException" selects
            // EntityDoesNotExistException, and none of the three names ends with another, so their
            // order is free.
            if (err.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (err.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Unmatched types return CoralUnknownException holding the type name and the full raw
            // body.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            // GetGuestAccessListByCustomerIdResponse must be a ClientOutput for this return to
            // compile.
            return gson.fromJson(responseData, GetGuestAccessListByCustomerIdResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetGuestAccessListByCustomerIdActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
