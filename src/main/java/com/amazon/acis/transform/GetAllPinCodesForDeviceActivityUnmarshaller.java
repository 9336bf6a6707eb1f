/*
 * Turns replies of the GetAllPinCodesForDevice call back into Java objects. UnmarshalOutput maps a
 * success body onto GetAllPinCodesForDeviceResponse with the injected Gson. UnmarshalException
 * reads an error body's "__type" and optional "message" and returns a matching exception object
 * instead of throwing it. Malformed JSON in either path is rethrown wrapped in NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllPinCodesForDeviceActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private GetAllPinCodesForDeviceActivityUnmarshaller()
    {
        this.gson = null;
    }
    
    @Override
    public CoralException UnmarshalException(String responseData)
            throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String err = errorJson.getString("__type");
            // An absent message yields an empty string, while an absent "__type" throws
            // JSONException from getString, which ends in NativeException.
            String message = errorJson.has("message") ? errorJson.getString("message") : "";

            // Four known types are matched by name suffix, and none of the four names is a suffix
            // of another, so the order of these checks does not change the result.
            if (err.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (err.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (err.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            if (err.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Any other type keeps the type name plus the whole raw body for the caller.
            return new CoralUnknownException(err, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData)
            throws NativeException {
        try {
            // The broad catch also wraps Gson's runtime parse errors, not just checked ones.
            return gson.fromJson(responseData, GetAllPinCodesForDeviceResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    public GetAllPinCodesForDeviceActivityUnmarshaller(Gson gson)
    {
        this.gson = gson;
    }
}
