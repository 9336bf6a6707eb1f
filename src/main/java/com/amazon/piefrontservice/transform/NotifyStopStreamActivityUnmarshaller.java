/*
 * Converts NotifyStopStream replies. An error body becomes either PieFsException or
 * CoralUnknownException, and a success body is not parsed.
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

public class NotifyStopStreamActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    /**
     * Private and not called here; it leaves gson null, so outside code constructs through the
     * Gson constructor.
     */
    private NotifyStopStreamActivityUnmarshaller() {
        gson = null;
    }

    public NotifyStopStreamActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    /**
     * Parses the error JSON; "__type" is required, and a missing one or malformed JSON ends in
     * NativeException. "message" defaults to an empty string.
     */
    @Override
    public CoralException UnmarshalException(String exception) throws NativeException {
        try {
            String errorMessage = "";
            JSONObject exceptionObj = new JSONObject(exception);
            String exceptionType = exceptionObj.getString("__type");

            if (exceptionObj.has("message")) {
                errorMessage = exceptionObj.getString("message");
            }
            // Only the base name is recognized for this call: "x#PieFsInvalidInputException" does
            // not end with "PieFsException", so it falls through to CoralUnknownException.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            }

            return new CoralUnknownException(exceptionType, exception);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    /**
     * Ignores the success body and returns null, so callers get no output object for this call.
     */
    @Override
    public ClientOutput UnmarshalOutput(String output) throws NativeException {
        return null;
    }
}
