/*
 * Handles replies to the SetDNRP operation, which returns no output, so UnmarshalOutput always
 * yields null. Error bodies are parsed as JSON, and the suffix of "__type" selects
 * ServiceDependencyException, AuthenticationException, NotAuthorizedException or
 * ValidationException. Each is built from the optional "message" field. Anything else becomes
 * CoralUnknownException with the type and the raw body.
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
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshaller implementation for the SetDNRP activity
 */
public class SetDNRPActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetDNRPActivityUnmarshaller() {
        gson = null;
    }

    public SetDNRPActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // This activity has no output
        return null;
    }

    @Override
    public CoralException UnmarshalException(String exceptionResponse) throws NativeException {
        CoralException coralException = null;
        try {
            JSONObject j = new JSONObject(exceptionResponse);
            // getString throws JSONException if "__type" is missing, so such a body ends as
            // NativeException.
            String type = j.getString("__type");
            // An empty string is the message when the body has no "message" field.
            String message = "";
            if (j.has("message")) {
                message = j.getString("message");
            }
            // Suffix checks ignore whatever precedes the name. A type ending in
            // "EntityDoesNotExistException" has no branch here and falls through to
            // CoralUnknownException.
            if (type.endsWith("ServiceDependencyException")) {
                coralException = new ServiceDependencyException(message);
            } else if (type.endsWith("AuthenticationException")) {
                coralException = new AuthenticationException(message);
            } else if (type.endsWith("NotAuthorizedException")) {
                coralException = new NotAuthorizedException(message);
            } else if (type.endsWith("ValidationException")) {
                coralException = new ValidationException(message);
            } else {
                coralException = new CoralUnknownException(type, exceptionResponse);
            }
        } catch (JSONException e) {
            // Invalid JSON is rethrown wrapped in NativeException.
            throw new NativeException(e);
        }
        return coralException;
    }
}
