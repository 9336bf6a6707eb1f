/*
 * Decodes replies from the SetUserSettings operation. Gson deserializes successful bodies into
 * SetUserSettingsResponse. Error bodies are parsed with org.json and mapped by the suffix of their
 * "__type" field to ServiceDependencyException, AuthenticationException or ValidationException,
 * with CoralUnknownException holding the type and raw body for anything else. Parse failures on
 * either path are rethrown as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.SetUserSettingsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshaller implementation for the SetUserSettings activity
 */
public class SetUserSettingsActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetUserSettingsActivityUnmarshaller() {
        gson = null;
    }

    public SetUserSettingsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // Our POST output
        ClientOutput output = null;
        // If we receiving something
        if (response != null) {
            // Reached only for a non-null response; a null one yields null output.
            try {
                // Unmarshal the data
                output = gson.fromJson(response, SetUserSettingsResponse.class);
            } catch (Exception e) {
                // Catching Exception covers any Gson failure, such as a syntax error, and reports
                // it through the declared NativeException.
                throw new NativeException(e);
            }
        }
        return output;
    }

    @Override
    public CoralException UnmarshalException(String exceptionResponse) throws NativeException {
        CoralException coralException = null;
        try {
            JSONObject j = new JSONObject(exceptionResponse);
            // A body lacking "__type" makes getString throw JSONException, which is caught below.
            String type = j.getString("__type");
            String message = "";
            if (j.has("message")) {
                message = j.getString("message");
            }
            // Suffix matching ignores any prefix before the name. A type ending in
            // "NotAuthorizedException" has no branch here and becomes CoralUnknownException.
            if (type.endsWith("ServiceDependencyException")) {
                coralException = new ServiceDependencyException(message);
            } else if (type.endsWith("AuthenticationException")) {
                coralException = new AuthenticationException(message);
            } else if (type.endsWith("ValidationException")) {
                coralException = new ValidationException(message);
            } else {
                coralException = new CoralUnknownException(type, exceptionResponse);
            }
        } catch (JSONException e) {
            // Malformed JSON surfaces as NativeException.
            throw new NativeException(e);
        }
        return coralException;
    }
}
