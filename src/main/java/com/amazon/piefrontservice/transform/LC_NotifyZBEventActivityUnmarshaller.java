/*
 * Handles the service's replies to the LC_NotifyZBEvent call for the Coral client. Only error
 * bodies are interpreted: UnmarshalException reads them with org.json and selects one of seven
 * PieFs exception types, falling back to CoralUnknownException. UnmarshalOutput returns null, so a
 * successful call yields no output object and the Gson field is never read.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.amazon.piefrontservice.PieFsInvalidStateException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_NotifyZBEventActivityUnmarshaller implements Unmarshaller {

    /**
     * Stored by the public constructor; neither method in this class reads it.
     */
    private final Gson gson;

    private LC_NotifyZBEventActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // Throws JSONException when "__type" is absent or the text is not a JSON object, and
            // the catch below turns that into NativeException.
            String errorType = jsonObj.getString("__type");
            // Empty unless the body has a "message" key, which keeps the message passed to each
            // exception non-null.
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // Matching is by suffix, so a prefixed type like "ns#PieFsInvalidStateException"
            // selects PieFsInvalidStateException. The plain PieFsException check runs after all
            // the specific names, and anything else becomes CoralUnknownException with the type
            // string and the raw body.
            if (errorType.endsWith("PieFsInvalidStateException")) {
                return new PieFsInvalidStateException(errorMessage);
            } else if (errorType.endsWith("PieFsResourceNotFoundException")) {
                return new PieFsResourceNotFoundException(errorMessage);
            } else if (errorType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(errorMessage);
            } else if (errorType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(errorMessage);
            } else if (errorType.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(errorMessage);
            } else if (errorType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(errorMessage);
            } else if (errorType.endsWith("PieFsException")) {
                return new PieFsException(errorMessage);
            } else return new CoralUnknownException(errorType, jsonError);
        } catch (JSONException jsonException) {
            throw new NativeException(jsonException);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonOutput) throws NativeException {
        // Returns null without reading jsonOutput; a successful call therefore hands the caller no
        // output object.
        return null;
    }

    /**
     * Keeps the Gson it is given; the private no-argument constructor sets it to null.
     */
    public LC_NotifyZBEventActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
