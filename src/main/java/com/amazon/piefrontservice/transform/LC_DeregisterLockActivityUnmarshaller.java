/*
 * Decodes LC_DeregisterLock responses. Error envelopes map by __type suffix to five typed
 * exceptions, or else to CoralUnknownException, and JSON failures there become NativeException.
 * UnmarshalOutput returns null whatever body it receives.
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
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_DeregisterLockActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    public LC_DeregisterLockActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String encodedOutput)
            throws NativeException {
        try {
            // Malformed JSON or a missing __type key throws JSONException, rewrapped below.
            final JSONObject errorEnvelope = new JSONObject(encodedOutput);
            final String type = errorEnvelope.getString("__type");
            String message = "";
            // A missing message leaves the empty string.
            if (errorEnvelope.has("message")) {
                message = errorEnvelope.getString("message");
            }
            // Suffix matching accepts prefixed types, e.g. "x#PieFsDependencyException" maps to
            // PieFsDependencyException.
            if (type.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }
            if (type.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            }
            if (type.endsWith("PieFsDeviceDeregisteredException")) {
                return new PieFsDeviceDeregisteredException(message);
            }
            if (type.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }
            // The generic PieFsException suffix is checked last; none of the four names above ends
            // in it, so order matters only for a type that does.
            if (type.endsWith("PieFsException")) {
                return new PieFsException(message);
            }
            // Anything else keeps its type name and the full raw payload.
            return new CoralUnknownException(type, encodedOutput);
        } catch (final JSONException ex) {
            throw new NativeException(ex);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String encodedOutput)
            throws NativeException {
        return null;
    }

    private LC_DeregisterLockActivityUnmarshaller() {
        gson = null;
    }
}
