/*
 * Handles error replies from the NotifyBorealisTimeout call for the Coral client.
 * UnmarshalException recognizes only types ending in PieFsException and maps every other type to
 * CoralUnknownException, while UnmarshalOutput returns null. Malformed error bodies are thrown as
 * NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyBorealisTimeoutActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    private NotifyBorealisTimeoutActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // Throws JSONException if the body is not a JSON object or has no "__type" key, which
            // becomes NativeException below.
            String errorType = jsonObj.getString("__type");
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // The only named mapping: "ns#PieFsException" yields PieFsException, and any other
            // type, such as a more specific PieFs name, falls to CoralUnknownException with the
            // type and the raw body.
            if (errorType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            } else return new CoralUnknownException(errorType, jsonError);
        } catch (JSONException jsonException) {
            throw new NativeException(jsonException);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        // Returns null without reading jsonOutput; a successful call yields no output object.
        return null;
    }

    public NotifyBorealisTimeoutActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
