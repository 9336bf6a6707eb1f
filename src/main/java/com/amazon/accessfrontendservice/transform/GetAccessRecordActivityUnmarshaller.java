/*
 * Unmarshals GetAccessRecord replies. Success bodies become GetAccessRecordResponse objects via
 * the Gson given at construction. Error bodies are read with org.json, and the ending of "__type"
 * chooses among four typed exceptions with "message" as the text, or else a CoralUnknownException
 * holding the raw JSON. Any parse failure leaves either method as NativeException.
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
import com.amazon.accessfrontendservice.GetAccessRecordResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessRecordActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
        try {
            // Gson yields null for a null or empty body, so a null result is possible without an
            // exception.
            GetAccessRecordResponse result = gson.fromJson(responseBody, GetAccessRecordResponse.class);
            return result;
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Throws if absent, and the catch turns that into NativeException.
            String exceptionName = jsonObject.getString("__type");
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // The four suffixes never end one another, so "p#NotAuthorizedException" matches only
            // the NotAuthorizedException test.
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
            // Unknown types, e.g. "p#ThrottlingException", are returned with their full name and
            // body.
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private GetAccessRecordActivityUnmarshaller() {
        gson = null;
    }
    
    public GetAccessRecordActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
