/*
 * Turns replies of the GetCustomerRecord call back into Java objects. A success body is mapped by
 * Gson onto GetCustomerRecordResponse. An error body yields a ValidationException or a
 * CoralUnknownException, which is returned rather than thrown. JSON parse failures are wrapped in
 * NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetCustomerRecordResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomerRecordActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetCustomerRecordActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // An empty string stands in for an absent message, but an absent "__type" throws
            // JSONException.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // ValidationException is the only type with its own class here, and every other
            // "__type" goes to CoralUnknownException together with the raw body.
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            // Any exception from Gson, runtime or not, is caught and rewrapped.
            return gson.fromJson(responseData, GetCustomerRecordResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetCustomerRecordActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
