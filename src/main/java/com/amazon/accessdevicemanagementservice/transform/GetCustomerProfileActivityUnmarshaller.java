/*
 * Decodes replies of the single-profile call. Error bodies are parsed with org.json, and the
 * suffix of "__type" picks one of four typed exceptions or an unknown one. Success bodies are
 * mapped onto the response class with the injected Gson.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetCustomerProfileResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomerProfileActivityUnmarshaller implements Unmarshaller {

    /**
     * Final; only UnmarshalOutput reads it.
     */
    private final Gson gson;

    /**
     * Private, so outside code must go through the Gson constructor.
     */
    private GetCustomerProfileActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument is the error body itself; non-object text throws JSONException,
            // rewrapped below.
            JSONObject jsonObject = new JSONObject(activityName);
            // Error bodies must include "__type", otherwise this call throws.
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            // Absent "message" leaves the empty string, so the typed exception never gets a null
            // message from here.
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Suffix checks accept qualified values, so "ns#StorageException" maps to
            // StorageException; no suffix ends another, so the order of checks does not matter.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionType.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Unmatched types keep both the type string and the full raw body.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // A malformed success body or any other Gson failure surfaces as NativeException.
            return gson.fromJson(responseJson, GetCustomerProfileResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetCustomerProfileActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
