/*
 * Reads GetAPCoordinateInfo replies. UnmarshalOutput binds a success body to
 * GetAPCoordinateInfoResponse through the Gson given at construction. UnmarshalException reads the
 * error JSON's "__type" and "message" fields to build one of four typed exceptions, falling back
 * to CoralUnknownException. Malformed JSON on either path becomes NativeException.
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
import com.amazon.accessfrontendservice.GetAPCoordinateInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAPCoordinateInfoActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
        try {
            // The response class drives Gson's field binding, and JSON keys with no matching field
            // are ignored by Gson.
            GetAPCoordinateInfoResponse result = gson.fromJson(responseBody, GetAPCoordinateInfoResponse.class);
            return result;
        } catch (Exception exception) {
            // Wrapping every exception keeps the declared NativeException the only failure callers
            // see.
            throw new NativeException(exception);
        }
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Throws JSONException if the key is missing, caught below.
            String exceptionName = jsonObject.getString("__type");
            // Defaults to empty for errors without a message.
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Matched on the name's ending, so "a.b#AuthenticationException" gives an
            // AuthenticationException with the parsed message.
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
            // Keeps the unmatched name and the raw error text instead of discarding them.
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private GetAPCoordinateInfoActivityUnmarshaller() {
        gson = null;
    }
    
    public GetAPCoordinateInfoActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
