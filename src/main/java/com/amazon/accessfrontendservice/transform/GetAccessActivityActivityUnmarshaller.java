/*
 * Handles responses of the GetAccessActivity operation. On success, Gson builds a
 * GetAccessActivityResponse from the body. On error, the "__type" suffix picks
 * ServiceDependencyException, AuthenticationException, NotAuthorizedException or
 * ValidationException, carrying the optional "message", and any other type yields
 * CoralUnknownException. Parse errors in both methods are rethrown as NativeException.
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
import com.amazon.accessfrontendservice.GetAccessActivityResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessActivityActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
        try {
            // Gson returns null for a null or empty body rather than throwing.
            GetAccessActivityResponse result = gson.fromJson(responseBody, GetAccessActivityResponse.class);
            return result;
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            // The constructor throws JSONException if the text is not a JSON object, e.g. an HTML
            // error page.
            JSONObject jsonObject = new JSONObject(jsonString);
            String exceptionName = jsonObject.getString("__type");
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // The tests run in this order, but since none of the four suffixes ends another, a
            // name can match at most one.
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
            // E.g. a "__type" of "x#LimitExceededException" returns a CoralUnknownException
            // holding that name and the whole body.
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private GetAccessActivityActivityUnmarshaller() {
        gson = null;
    }
    
    public GetAccessActivityActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
