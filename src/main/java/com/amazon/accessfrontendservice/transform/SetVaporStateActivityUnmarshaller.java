/*
 * Handles replies from the SetVaporState operation, which has no output, so success always maps to
 * null. Error bodies are parsed as JSON, and the suffix of "__type" chooses
 * ServiceDependencyException, AuthenticationException, NotAuthorizedException or
 * ValidationException. Each is given the optional "message" text. Any other type yields
 * CoralUnknownException with the type and the untouched body.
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
 * Unmarshaller implementation for the SetVaporState activity
 */
public class SetVaporStateActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetVaporStateActivityUnmarshaller() {
        gson = null;
    }

    public SetVaporStateActivityUnmarshaller(Gson gson) {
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
            // getString throws JSONException if "__type" is missing, so that case ends as
            // NativeException.
            String type = j.getString("__type");
            String message = "";
            // The message stays empty when the body has no "message" field.
            if (j.has("message")) {
                message = j.getString("message");
            }
            // Checks run in order and the first matching suffix wins. Because none of these
            // suffixes ends another, the order does not change the result; for example, a type
            // ending in "NotAuthorizedException" yields NotAuthorizedException.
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
            // JSON that fails to parse is wrapped in NativeException.
            throw new NativeException(e);
        }
        return coralException;
    }
}
