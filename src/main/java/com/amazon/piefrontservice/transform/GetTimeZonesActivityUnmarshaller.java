/*
 * Decodes GetTimeZones responses. Only PieFsDependencyException is recognized on the error path,
 * and success bodies are read into GetTimeZonesOutput with the Gson supplied at construction. Any
 * JSON failure is rethrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetTimeZonesOutput;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTimeZonesActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    public GetTimeZonesActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            // getString throws JSONException when __type is missing, which ends up as
            // NativeException.
            final String type = errorEnvelope.getString("__type");
            String message = "";
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            // The single known suffix here; every other type, PieFsResourceNotFoundException
            // included, becomes CoralUnknownException.
            if (type.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }
            return new CoralUnknownException(type, encodedOutput);
        } catch (final JSONException ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String encodedOutput)
            throws NativeException {
        try {
            // Errors raised inside Gson are wrapped, whatever their kind.
            return gson.fromJson(encodedOutput, GetTimeZonesOutput.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    private GetTimeZonesActivityUnmarshaller() {
        gson = null;
    }
}
