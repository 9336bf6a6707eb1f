/*
 * Decodes replies from the SetDeviceSettings operation. Gson deserializes a success body into a
 * SetDeviceSettingsResponse, and any parsing failure is rethrown as NativeException. An error body
 * is read with org.json, and its "__type" suffix selects ServiceDependencyException or
 * ValidationException, otherwise CoralUnknownException with the type and raw text.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.SetDeviceSettingsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshaller implementation for the SetDeviceSettings activity
 */
public class SetDeviceSettingsActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private SetDeviceSettingsActivityUnmarshaller() {
        gson = null;
    }

    public SetDeviceSettingsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        // Our POST output
        ClientOutput output = null;
        // If we receiving something
        if (response != null) {
            // Reached only for a non-null response; a null one skips Gson and returns null.
            try {
                // Unmarshal the data
                output = gson.fromJson(response, SetDeviceSettingsResponse.class);
            } catch (Exception e) {
                // Catching Exception turns any Gson failure, such as malformed JSON, into the
                // NativeException the interface declares.
                throw new NativeException(e);
            }
        }
        // The result is null for a null response and otherwise the deserialized
        // SetDeviceSettingsResponse.
        return output;
    }

    @Override
    public CoralException UnmarshalException(String exceptionResponse) throws NativeException {
        CoralException coralException = null;
        try {
            JSONObject j = new JSONObject(exceptionResponse);
            // A body without "__type" throws JSONException here and is reported as
            // NativeException.
            String type = j.getString("__type");
            String message = "";
            if (j.has("message")) {
                message = j.getString("message");
            }
            // Only two typed exceptions are recognised; a type ending in
            // "AuthenticationException", for example, becomes CoralUnknownException.
            if (type.endsWith("ServiceDependencyException")) {
                coralException = new ServiceDependencyException(message);
            } else if (type.endsWith("ValidationException")) {
                coralException = new ValidationException(message);
            } else {
                coralException = new CoralUnknownException(type, exceptionResponse);
            }
        } catch (JSONException e) {
            throw new NativeException(e);
        }
        return coralException;
    }
}
