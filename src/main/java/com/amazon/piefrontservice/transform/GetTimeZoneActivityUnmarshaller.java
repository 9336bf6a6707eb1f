/*
 * Decodes GetTimeZone responses. Error envelopes become one of two typed exceptions or a
 * CoralUnknownException, and success bodies become GetTimeZoneOutput through the Gson passed in.
 * JSON failures on either path come out as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.GetTimeZoneOutput;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTimeZoneActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    public GetTimeZoneActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            // Invalid JSON or a missing __type key throws JSONException, caught below.
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            final String type = errorEnvelope.getString("__type");
            String message = "";
            // Without a message key the exception gets the empty string.
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            // Only two suffixes are known for this call, so a type ending in
            // PieFsInvalidInputException, for example, falls through to CoralUnknownException.
            if (type.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(message);
            }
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
            // Whatever Gson throws is wrapped as NativeException.
            return gson.fromJson(encodedOutput, GetTimeZoneOutput.class);
        } catch (Exception ex) {
            throw new NativeException(ex);
        }
    }

    private GetTimeZoneActivityUnmarshaller() {
        gson = null;
    }
}
