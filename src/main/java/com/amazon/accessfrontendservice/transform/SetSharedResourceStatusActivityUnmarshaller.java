/*
 * Turns replies to the SetSharedResourceStatus operation into results. The operation has no
 * output, so UnmarshalOutput returns null, and error bodies are parsed as JSON. The "__type"
 * suffix picks ServiceDependencyException or ValidationException carrying the optional "message".
 * Any other type becomes CoralUnknownException, holding the type and the raw body.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshaller implementation for the SetSharedResourceStatus activity
 */
public class SetSharedResourceStatusActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetSharedResourceStatusActivityUnmarshaller() {
        gson = null;
    }

    public SetSharedResourceStatusActivityUnmarshaller(Gson gson) {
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
            // getString throws JSONException when "__type" is absent, which ends as
            // NativeException.
            String type = j.getString("__type");
            String message = "";
            // Without a "message" field, the exception is built with an empty string.
            if (j.has("message")) {
                message = j.getString("message");
            }
            // For example, a type ending in "ServiceDependencyException" with message "timeout"
            // yields ServiceDependencyException("timeout").
            if (type.endsWith("ServiceDependencyException")) {
                coralException = new ServiceDependencyException(message);
            } else if (type.endsWith("ValidationException")) {
                coralException = new ValidationException(message);
            } else {
                coralException = new CoralUnknownException(type, exceptionResponse);
            }
        } catch (JSONException e) {
            // Malformed JSON is wrapped in NativeException.
            throw new NativeException(e);
        }
        return coralException;
    }
}
