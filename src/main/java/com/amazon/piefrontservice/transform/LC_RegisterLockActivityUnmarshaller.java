/*
 * Turns the service's replies to the LC_RegisterLock call into Java objects for the Coral client.
 * Error bodies are parsed with org.json and mapped by their "__type" suffix to one of five PieFs
 * exceptions or to CoralUnknownException. Success bodies are decoded by the stored Gson into
 * LockStatusInfo. Parse failures on either path are thrown as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.LockStatusInfo;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LC_RegisterLockActivityUnmarshaller implements Unmarshaller {

    /**
     * Read only when decoding a success body; the error path uses org.json instead.
     */
    private final Gson gson;

    private LC_RegisterLockActivityUnmarshaller() {
        gson = null;
    }

    @Override
    public CoralException UnmarshalException(String jsonError) throws NativeException {
        try {
            JSONObject jsonObj = new JSONObject(jsonError);
            // JSONException from a malformed body or a missing "__type" is rethrown as
            // NativeException by the catch below.
            String errorType = jsonObj.getString("__type");
            String errorMessage = "";
            if (jsonObj.has("message")) {
                errorMessage = jsonObj.getString("message");
            }

            // Suffix tests accept prefixed names, so "ns#PieFsDependencyException" yields
            // PieFsDependencyException. The generic PieFsException check is last, and any
            // unmatched type becomes CoralUnknownException holding the type and the raw body.
            if (errorType.endsWith("PieFsDependencyException")) {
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
        try {
            // Success bodies decode as LockStatusInfo rather than as a type named after
            // LC_RegisterLock; any exception thrown here is wrapped in NativeException.
            LockStatusInfo obj = gson.fromJson(jsonOutput, LockStatusInfo.class);
            return obj;
        } catch(Exception e) {
            throw new NativeException(e);
        }
    }

    /**
     * The constructor callers use; the private no-argument one above leaves gson null.
     */
    public LC_RegisterLockActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
