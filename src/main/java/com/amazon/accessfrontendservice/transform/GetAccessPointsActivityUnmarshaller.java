/*
 * Turns GetAccessPoints replies into client objects. A success body is deserialized by Gson into
 * GetAccessPointsResponse. An error body is parsed with org.json and mapped by the ending of its
 * "__type" name to ServiceDependencyException, AuthenticationException, NotAuthorizedException,
 * ValidationException or CoralUnknownException. JSON errors from either method are wrapped in
 * NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetAccessPointsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessPointsActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
        try {
            // Uses the Gson from the constructor, and any failure here, including a malformed
            // body, is caught and rewrapped below.
            GetAccessPointsResponse result = gson.fromJson(responseBody, GetAccessPointsResponse.class);
            return result;
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Mandatory: a body lacking "__type" ends in NativeException via the catch.
            String exceptionName = jsonObject.getString("__type");
            String message = "";
            // Only read when present, so the typed exceptions otherwise get an empty message.
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Suffix match, e.g. "ns#ValidationException" skips the first three checks and returns
            // ValidationException.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (exceptionName.endsWith("AuthenticationException")) {
                return new AuthenticationException(message);
            }
            if (exceptionName.endsWith("NotAuthorizedException")) {
                return new NotAuthorizedException(message);
            }
            if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The fallback keeps the name plus the raw body for inspection.
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private GetAccessPointsActivityUnmarshaller() {
        gson = null;
    }
    
    public GetAccessPointsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
