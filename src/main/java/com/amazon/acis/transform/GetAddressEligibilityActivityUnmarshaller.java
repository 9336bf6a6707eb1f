/*
 * Turns replies of the GetAddressEligibility call back into Java objects. UnmarshalOutput maps a
 * success body onto GetAddressEligibilityResponse through the Gson given at construction.
 * UnmarshalException reads the "__type" and optional "message" fields of an error body and returns
 * a matching exception rather than throwing it. Parse failures in either path come out as
 * NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetAddressEligibilityResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddressEligibilityActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetAddressEligibilityActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // A missing message becomes an empty string, but a missing "__type" makes getString
            // throw JSONException, which the catch turns into NativeException.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // Matching on the suffix accepts qualified names, e.g. "x#ValidationException" maps to
            // ValidationException.
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (err.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Unrecognised types keep both the type name and the whole raw body.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            return gson.fromJson(responseData, GetAddressEligibilityResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAddressEligibilityActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
