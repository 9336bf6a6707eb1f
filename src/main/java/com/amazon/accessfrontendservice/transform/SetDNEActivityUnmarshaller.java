/*
 * Interprets replies from the SetDNE operation. Successful calls carry no output and yield null,
 * and error bodies are parsed as JSON into one of five typed exceptions chosen by the suffix of
 * their "__type" field. The optional "message" field, empty when absent, becomes the exception
 * text. Any other type becomes CoralUnknownException, holding the type and the full body.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshaller implementation for the SetDNE activity
 */
public class SetDNEActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetDNEActivityUnmarshaller() {
        gson = null;
    }

    public SetDNEActivityUnmarshaller(Gson gson) {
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
            // A missing "__type" makes getString throw JSONException, which surfaces as
            // NativeException below.
            String type = j.getString("__type");
            String message = "";
            if (j.has("message")) {
                message = j.getString("message");
            }
            // The first matching suffix wins. None of these suffixes ends another, so their order
            // does not change the outcome, but a new suffix that is the tail of an existing one
            // would have to be checked after the longer one.
            if (type.endsWith("ServiceDependencyException")) {
                coralException = new ServiceDependencyException(message);
            } else if (type.endsWith("AuthenticationException")) {
                coralException = new AuthenticationException(message);
            } else if (type.endsWith("EntityDoesNotExistException")) {
                coralException = new EntityDoesNotExistException(message);
            } else if (type.endsWith("NotAuthorizedException")) {
                coralException = new NotAuthorizedException(message);
            } else if (type.endsWith("ValidationException")) {
                // For example, a type ending in "ValidationException" with message "bad id"
                // returns ValidationException("bad id").
                coralException = new ValidationException(message);
            } else {
                coralException = new CoralUnknownException(type, exceptionResponse);
            }
        } catch (JSONException e) {
            // Unparseable JSON is wrapped so callers see a NativeException instead of a
            // JSONException.
            throw new NativeException(e);
        }
        return coralException;
    }
}
